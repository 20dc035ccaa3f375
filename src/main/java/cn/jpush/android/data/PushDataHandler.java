/*
 * A PushEntity subclass with a JSON field; initialize does nothing and handleJson always returns
 * false.
 */
package cn.jpush.android.data;

import android.content.Context;

import org.json.JSONObject;

public final class PushDataHandler extends PushEntity {

    public JSONObject json;

    @Override
    public final void initialize(Context context) {
    }

    @Override
    protected final boolean handleJson(JSONObject json) {
        return false;
    }

}
