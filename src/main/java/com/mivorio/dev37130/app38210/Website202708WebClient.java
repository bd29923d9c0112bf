/*
 * Website202708's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202708WebClient extends LinkWebViewClient {
    Website202708WebClient(final Website202708 activity) {
        super(activity);
    }
}
