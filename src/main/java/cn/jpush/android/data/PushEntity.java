/*
 * Abstract base for pushed items: it holds a message id and an override id, and subclasses supply
 * context setup and JSON parsing.
 */
package cn.jpush.android.data;

import android.content.Context;

import org.json.JSONObject;

public abstract class PushEntity {

    public String msgId;
    public String overrideMsgId;

    public abstract void initialize(Context context);

    protected abstract boolean handleJson(JSONObject json);

}
