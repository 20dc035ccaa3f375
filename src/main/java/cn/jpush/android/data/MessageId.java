/*
 * Holds a push message's identity: a message id plus an optional override id, copied from a
 * PushEntity or set directly. Two identities are compared by both ids.
 */
package cn.jpush.android.data;

import android.text.TextUtils;

import java.io.Serializable;

public final class MessageId implements Serializable {

    public String msgId;
    public String overrideMsgId;

    public MessageId(PushEntity data) {
        msgId = data.msgId;
        overrideMsgId = data.overrideMsgId;
    }

    public MessageId() {
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MessageId)) {
            return false;
        }
        MessageId given = (MessageId) o;
        // An empty or null msgId on either side makes the result false, so such an id matches
        // nothing.
        if (TextUtils.isEmpty(msgId) || TextUtils.isEmpty(given.msgId)) {
            return false;
        }
        if (!TextUtils.equals(msgId, given.msgId)) {
            return false;
        }

        // Override ids match when both are empty (null and "" count alike); otherwise both must be
        // non-empty and equal.
        if (TextUtils.isEmpty(overrideMsgId) && TextUtils.isEmpty(given.overrideMsgId)) {
            return true;
        }
        if (!TextUtils.isEmpty(overrideMsgId) && !TextUtils.isEmpty(given.overrideMsgId) && TextUtils.equals(overrideMsgId, given.overrideMsgId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses msgId alone, which equals already requires to match, so equal objects share a hash.
        return msgId == null ? 0 : msgId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("msg_id").append(" = ").append(msgId).append(",  ").append("override_msg_id").append(" = ").append(overrideMsgId);
        return builder.toString();
    }
}
