/*
 * Website203324's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class WebViewClient203324 extends LinkWebViewClient {
    WebViewClient203324(final Website203324 activity) {
        super(activity);
    }
}
