/*
 * Website202717's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class WebViewClient202717 extends LinkWebViewClient {
    WebViewClient202717(final Website202717 activity) {
        super(activity);
    }
}
