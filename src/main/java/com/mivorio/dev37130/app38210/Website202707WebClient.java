/*
 * Website202707's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202707WebClient extends LinkWebViewClient {
    Website202707WebClient(final Website202707 activity) {
        super(activity);
    }
}
