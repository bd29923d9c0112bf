/*
 * Website202709's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202709WebClient extends LinkWebViewClient {
    Website202709WebClient(final Website202709 activity) {
        super(activity);
    }
}
