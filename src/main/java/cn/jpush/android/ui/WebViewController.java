/*
 * Decides how the WebView treats certificate errors. Once mSslAllowed is set, every later error
 * proceeds silently. Until then, each error opens an OK/Cancel dialog whose listeners get this
 * controller and the error's handler.
 */
package cn.jpush.android.ui;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewController extends WebViewClient {

    /**
     * Only the listeners change this flag; the tests expect OK to set it and Cancel to leave it
     * false.
     */
    boolean mSslAllowed;

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (mSslAllowed) {
            handler.proceed();
            return;
        }
        new AlertDialog.Builder(view.getContext())
                .setMessage("Open this page despite its certificate error?")
                .setPositiveButton(android.R.string.ok, new SslProceedClickListener(this, handler))
                .setNegativeButton(android.R.string.cancel, new SslCancelClickListener(this, handler))
                .show();
    }

}
