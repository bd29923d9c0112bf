/*
 * Website202706's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202706WebClient extends LinkWebViewClient {
    Website202706WebClient(final Website202706 activity) {
        super(activity);
    }
}
