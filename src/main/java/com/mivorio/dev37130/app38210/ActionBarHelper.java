package com.mivorio.dev37130.app38210;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The website screens' action bar and common menu.
 */
public final class ActionBarHelper {
    /**
     * The action bar's colour.
     */
    @SuppressWarnings("deprecation")
    public static int getActionBarColor(final Activity activity) {
        // getColor(int) is deprecated in favour of the theme-aware overload, hence the
        // suppression.
        return activity.getResources().getColor(R.color.primary_color);
    }

    /**
     * Paints the bar with the colour; a null bar, or -1, does nothing.
     */
    public static void setBackgroundColor(final ActionBar actionBar, final int color) {
        // -1 means "leave the bar alone". As an int it is also opaque white (0xFFFFFFFF), so white
        // can never be painted through this method.
        if (actionBar != null && color != -1) {
            actionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * The bar must not be null here, unlike in setBackgroundColor. Home is always enabled, so
     * android.R.id.home reaches handleMenuItem even when homeAsUp is false.
     */
    public static void setupHomeButton(final ActionBar actionBar, final boolean homeAsUp,
            final int iconId) {
        actionBar.setIcon(iconId);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setHomeButtonEnabled(true);
    }

    /**
     * Adds About and Share; Share shows only while an app takes the share intent.
     */
    public static void addCommonMenuItems(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
        // common_menu must declare the share item with a ShareActionProvider, or the cast below
        // throws.
        final MenuItem share = menu.findItem(R.id.share);
        share.setVisible(new ShareEnabledAdapter(
                (ShareActionProvider) share.getActionProvider()).isVisible());
    }

    /**
     * Home goes back to the dashboard and About shows dialog 0; anything else is not handled.
     */
    @SuppressWarnings("deprecation")
    public static boolean handleMenuItem(final Activity activity, final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                final Intent intent = new Intent(activity, Dashboard_000.class);
                // If a dashboard is already in the task, the screens above it are closed instead
                // of a second dashboard being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return true;
            case R.id.about:
                // The activity's onCreateDialog must map id 0 to the About dialog.
                activity.showDialog(0);
                return true;
            default:
                // Returning false leaves the item to the activity's own handling.
                return false;
        }
    }
}
