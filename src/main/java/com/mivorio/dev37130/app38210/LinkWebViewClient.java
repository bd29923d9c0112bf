package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in the WebView and hands any other scheme (mailto:, tel:, …)
 * to the system. The website screens' web clients are this under their own names.
 */
class LinkWebViewClient extends WebViewClient {
    final Activity activity;

    LinkWebViewClient(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final String scheme = Uri.parse(url).getScheme();
        // The comparison is case-sensitive, and a URL without a scheme gives null, so both go to
        // the system.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            // Returning false lets the WebView load the page itself.
            return false;
        }
        // This throws ActivityNotFoundException when no app handles the scheme.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
