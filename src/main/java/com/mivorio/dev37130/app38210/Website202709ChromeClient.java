package com.mivorio.dev37130.app38210;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's spinner while a page loads, and keeps the screen's flag in step so that
 * a menu built mid-load shows it too.
 */
final class Website202709ChromeClient extends WebChromeClient {
    final Website202709 activity;

    Website202709ChromeClient(final Website202709 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        // The flag is set before the spinner changes, so a menu rebuilt in between reads the
        // current state. 100 means the page has finished.
        activity.showProgressOnMenu = newProgress < 100;
        if (activity.showProgressOnMenu) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}
