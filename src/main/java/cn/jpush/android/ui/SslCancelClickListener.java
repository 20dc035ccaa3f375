/*
 * Click handler for an SSL-error dialog: it dismisses the dialog and cancels the pending request
 * through the SslErrorHandler, so the WebView does not load the page.
 */
package cn.jpush.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslCancelClickListener implements DialogInterface.OnClickListener {
    SslCancelClickListener(WebViewController controller, SslErrorHandler sslErrorHandler) {
        this.owner = controller;
        this.sslErrorHandler = sslErrorHandler;
    }

    final SslErrorHandler sslErrorHandler;
    final WebViewController owner;

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Unlike the proceed path, this leaves the controller's mSslAllowed flag unchanged.
        sslErrorHandler.cancel();
    }

}
