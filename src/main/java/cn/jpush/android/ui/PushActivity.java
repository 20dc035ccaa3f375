/*
 * Shows a pushed web page in a WebView and closes itself once its display time is over. onCreate
 * builds the view with a WebViewController and posts message 1, carrying the Intent's "message"
 * extra, to a PushActivityHandler. showMessage loads the URL and, for a positive showTime, queues
 * message 2 after that many milliseconds. runScheduledAction finishes the activity.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import cn.jpush.android.data.PushMessage;

public final class PushActivity extends Activity {

    WebView webView;
    PushActivityHandler handler;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewController());
        setContentView(webView);
        handler = new PushActivityHandler(this);
        // sendToTarget only queues the message, so the page loads after onCreate has returned.
        handler.obtainMessage(1, getIntent().getSerializableExtra("message")).sendToTarget();
    }

    static void showMessage(PushActivity pushActivity, PushMessage pushMessage) {
        pushActivity.webView.loadUrl(pushMessage.url);
        // A zero or negative showTime queues nothing, so the page stays open.
        if (pushMessage.showTime > 0) {
            pushActivity.handler.sendEmptyMessageDelayed(2, pushMessage.showTime);
        }
    }

    final void runScheduledAction() {
        finish();
    }

}
