/*
 * Website202715's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class WebViewClient202715 extends LinkWebViewClient {
    WebViewClient202715(final Website202715 activity) {
        super(activity);
    }
}
