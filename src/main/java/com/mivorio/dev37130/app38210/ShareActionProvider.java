/*
 * Backs the common menu's Share item with a sub-menu listing every app that accepts the plain-text
 * share string. The share text is read once when the provider is built, but the list of apps is
 * queried again each time the sub-menu is prepared, so apps installed or removed in between show
 * up.
 */
package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The common menu's Share item: a sub-menu with one item per app that takes the share text.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    final String shareText;
    final ShareEnabledCheck shareCheck;

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
        shareText = context.getString(R.string.share_text);
        // This builder's app list is fixed at construction and only serves the enabled check.
        shareCheck = ShareIntentBuilder.create(context, shareText);
    }

    @Override
    public View onCreateActionView() {
        // No action view, so tapping the item opens its sub-menu instead.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        // Cleared first so that preparing the sub-menu again does not stack duplicate items.
        subMenu.clear();
        final PackageManager packageManager = context.getPackageManager();
        final ShareIntentBuilder builder = ShareIntentBuilder.create(context, shareText);
        for (int i = 0; i < builder.apps.size(); i++) {
            // Each item's id and order equal the app's index in this freshly queried list.
            subMenu.add(0, i, i, builder.apps.get(i).loadLabel(packageManager))
                    .setIcon(builder.apps.get(i).loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
