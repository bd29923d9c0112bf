/*
 * Website202711's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202711ViewClient extends LinkWebViewClient {
    Website202711ViewClient(final Website202711 activity) {
        super(activity);
    }
}
