/*
 * Website202718's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class WebViewClient202718 extends LinkWebViewClient {
    WebViewClient202718(final Website202718 activity) {
        super(activity);
    }
}
