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
    final Context c;
    final String d;
    final ShareEnabledCheck e;

    public ShareActionProvider(final Context context) {
        super(context);
        c = context;
        d = context.getString(R.string.share_text);
        e = ShareIntentBuilder.create(context, d);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        subMenu.clear();
        final PackageManager packageManager = c.getPackageManager();
        final ShareIntentBuilder builder = ShareIntentBuilder.create(c, d);
        for (int i = 0; i < builder.apps.size(); i++) {
            subMenu.add(0, i, i, builder.apps.get(i).loadLabel(packageManager))
                    .setIcon(builder.apps.get(i).loadIcon(packageManager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}
