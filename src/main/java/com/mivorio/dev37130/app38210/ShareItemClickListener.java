/*
 * Handles a share menu click by asking ShareIntentBuilder for an intent that matches the clicked
 * item's id, built from the provider's context and share text. It starts that intent when one is
 * returned. It always returns true, marking the click as handled even when no intent is built.
 */
package com.mivorio.dev37130.app38210;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    ShareItemClickListener(final ShareActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        Intent shareIntent = ShareIntentBuilder.create(provider.context,
                provider.shareText).buildIntent(item.getItemId());
        if (shareIntent != null) {
            provider.context.startActivity(shareIntent);
        }
        return true;
    }
}
