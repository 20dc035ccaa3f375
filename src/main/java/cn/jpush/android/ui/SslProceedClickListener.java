/*
 * Click handler for an SSL-error dialog: it dismisses the dialog, marks the owning
 * WebViewController as having accepted SSL errors, and then lets the WebView continue loading
 * through proceed().
 */
package cn.jpush.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslProceedClickListener implements DialogInterface.OnClickListener {
    SslProceedClickListener(WebViewController controller, SslErrorHandler sslErrorHandler) {
        this.owner = controller;
        this.sslErrorHandler = sslErrorHandler;
    }

    final SslErrorHandler sslErrorHandler;
    final WebViewController owner;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The flag is set before proceed() resumes the load.
        owner.mSslAllowed = true;
        sslErrorHandler.proceed();
    }

}
