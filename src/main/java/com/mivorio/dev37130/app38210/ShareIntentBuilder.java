package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The apps that take a plain-text share, and the share intent aimed at one of them. Sharing is
 * allowed while there is at least one.
 */
final class ShareIntentBuilder implements ShareEnabledCheck {
    final List<ResolveInfo> apps;
    private final String text;

    private ShareIntentBuilder(final List<ResolveInfo> apps, final String text) {
        this.apps = apps;
        this.text = text;
    }

    static ShareIntentBuilder create(final Context context, final String text) {
        // The list is a snapshot of the apps installed now and is never refreshed.
        return new ShareIntentBuilder(context.getPackageManager()
                .queryIntentActivities(sendIntent(text), 0), text);
    }

    private static Intent sendIntent(final String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
    }

    /**
     * The share intent aimed at the app at that index, or null past the end.
     */
    Intent buildIntent(final int index) {
        // An index from a stale or mismatched list gives null instead of throwing.
        if (index < 0 || index >= apps.size()) {
            return null;
        }
        // Pinning the class sends the text straight to the chosen app, with no chooser.
        return sendIntent(text).setClassName(apps.get(index).activityInfo.packageName,
                apps.get(index).activityInfo.name);
    }

    @Override
    public boolean isAllowed() {
        // With no app taking text/plain, sharing is not allowed.
        return !apps.isEmpty();
    }
}
