package cn.jpush.android.data;

import java.io.Serializable;

public final class PushMessage implements Serializable {

    public String url;
    /** Milliseconds the page stays open; 0 keeps it open until the user leaves. */
    public long showTime;

}
