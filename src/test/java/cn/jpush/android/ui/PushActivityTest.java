/*
 * Robolectric tests drive PushActivity through a real Intent and the main looper. A page with a
 * positive showTime finishes exactly when its time runs out, and one with zero time never does.
 * Certificate errors show a dialog each time until the user proceeds; after that the controller
 * proceeds without a dialog.
 */
package cn.jpush.android.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import cn.jpush.android.data.PushMessage;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class PushActivityTest {

    /**
     * Counts calls instead of resolving a real connection, so a test can see which button handled
     * each error.
     */
    private static final class CountingHandler extends SslErrorHandler {
        int proceeds, cancels;

        @Override
        public void proceed() { proceeds++; }

        @Override
        public void cancel() { cancels++; }
    }

    /**
     * setup runs the activity through onCreate and on to resume, with the message passed as a
     * serialized extra.
     */
    private static PushActivity start(long showTime) {
        PushMessage message = new PushMessage();
        message.url = "https://example.com/";
        message.showTime = showTime;
        return Robolectric.buildActivity(PushActivity.class, new Intent().putExtra("message", message)).setup().get();
    }

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Runs work posted by the click so the listener's effects show before the asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void showsPageInPortraitUntilItsTimeIsOver() {
        PushActivity activity = start(60_000);
        // Value 1 is the portrait orientation constant.
        assertEquals(1, activity.getRequestedOrientation());
        assertEquals("https://example.com/", shadowOf(activity.webView).getLastLoadedUrl());
        // At 59 of 60 seconds the delayed finish has not fired; one more second reaches it.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageWithoutTimeStaysOpen() {
        PushActivity activity = start(0);
        // A full day of idle time shows that no timer was queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.DAYS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sslErrorAsksUntilTheUserProceeds() {
        WebView webView = start(0).webView;
        WebViewController client = (WebViewController) webView.getWebViewClient();
        CountingHandler handler = new CountingHandler();
        // A null SslError works here because the controller never reads it.
        client.onReceivedSslError(webView, handler, null);
        AlertDialog cancelled = click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, handler.cancels);
        assertFalse(client.mSslAllowed);
        client.onReceivedSslError(webView, handler, null);
        AlertDialog proceeded = click(AlertDialog.BUTTON_POSITIVE);
        // Cancelling stores no choice, so the second error opened a new dialog.
        assertNotSame(cancelled, proceeded);
        assertEquals(1, handler.proceeds);
        assertTrue(client.mSslAllowed);
        client.onReceivedSslError(webView, handler, null);
        assertEquals(2, handler.proceeds);
        // Once proceeding is allowed, no dialog is created, so the latest is still the accepted
        // one.
        assertSame(proceeded, ShadowAlertDialog.getLatestAlertDialog());
    }

}
