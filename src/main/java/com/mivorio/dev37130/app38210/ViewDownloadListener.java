package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system. The website screens' download listeners are this under
 * their own names.
 */
class ViewDownloadListener implements DownloadListener {
    final Activity activity;

    ViewDownloadListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent,
            final String contentDisposition, final String mimetype, final long contentLength) {
        // Only the URL is passed on; user agent, disposition, MIME type and length are dropped.
        // This throws if no app handles it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
