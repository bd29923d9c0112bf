package com.mivorio.dev37130.app38210;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(final ShareActionProvider provider) {
        this.provider = provider;
    }

    // Package-visible entry point; the byte argument is not used.
    ShareItemClickListener(final ShareActionProvider provider, final byte ignored) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        Intent shareIntent = ShareIntentBuilder.create(provider.c,
                provider.d).buildIntent(item.getItemId());
        if (shareIntent != null) {
            provider.c.startActivity(shareIntent);
        }
        return true;
    }
}
