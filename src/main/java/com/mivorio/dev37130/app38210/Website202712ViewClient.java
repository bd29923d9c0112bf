/*
 * Website202712's web client: http, https and file links stay in the WebView.
 */
package com.mivorio.dev37130.app38210;

final class Website202712ViewClient extends LinkWebViewClient {
    Website202712ViewClient(final Website202712 activity) {
        super(activity);
    }
}
