/*
 * A serializable page URL and display time in milliseconds, carried in an Intent extra.
 */
package cn.jpush.android.data;

import java.io.Serializable;

public final class PushMessage implements Serializable {

    public String url;
    public long showTime;

}
