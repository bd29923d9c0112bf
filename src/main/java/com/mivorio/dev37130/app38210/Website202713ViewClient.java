/*
 * Website202713's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202713ViewClient extends LinkWebViewClient {
    Website202713ViewClient(final Website202713 activity) {
        super(activity);
    }
}
