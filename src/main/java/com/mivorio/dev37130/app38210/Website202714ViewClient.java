/*
 * Website202714's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202714ViewClient extends LinkWebViewClient {
    Website202714ViewClient(final Website202714 activity) {
        super(activity);
    }
}
