/*
 * Checks MessageId equality built from a PushDataHandler's ids. An empty or differing msgId never
 * matches, while null and empty override ids count as equal, also under hashing.
 */
package cn.jpush.android.data;

import static org.junit.Assert.*;

import org.junit.Test;

public final class MessageIdTest {

    private static MessageId id(String msgId, String overrideMsgId) {
        PushDataHandler data = new PushDataHandler();
        data.msgId = msgId;
        data.overrideMsgId = overrideMsgId;
        return new MessageId(data);
    }

    @Test
    public void msgIdMustBeSetAndSame() {
        assertEquals(id("1", "a"), id("1", "a"));
        // An empty msgId makes even identical pairs unequal.
        assertNotEquals(id("", null), id("", null));
        assertNotEquals(id("1", null), id("2", null));
    }

    @Test
    public void overrideIdsMatchWhenBothUnsetOrSame() {
        assertEquals(id("1", null), id("1", ""));
        // A hash set lookup checks that hashCode agrees with equals for null versus empty override
        // ids.
        assertTrue(new java.util.HashSet<>(java.util.List.of(id("1", null))).contains(id("1", "")));
        assertNotEquals(id("1", "a"), id("1", ""));
        assertNotEquals(id("1", "a"), id("1", "b"));
    }

    @Test
    public void toStringShowsBothIds() {
        // The expected text has two spaces after the comma.
        assertEquals("msg_id = 1,  override_msg_id = a", id("1", "a").toString());
    }

}
