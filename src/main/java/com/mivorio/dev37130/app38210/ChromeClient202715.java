package com.mivorio.dev37130.app38210;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh item's spinner while a page loads, and keeps the screen's flag in step so that
 * a menu built mid-load shows it too.
 */
final class ChromeClient202715 extends WebChromeClient {
    final Website202715 activity;

    ChromeClient202715(final Website202715 activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        // The flag is set before the spinner changes, so a menu rebuilt in between reads the
        // current state. 100 means the page is done.
        activity.showLoadingOnMenu = newProgress < 100;
        if (activity.showLoadingOnMenu) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}
