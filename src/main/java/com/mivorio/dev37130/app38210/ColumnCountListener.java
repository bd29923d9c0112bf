/*
 * Sets the dashboard grid's column count once the grid's width is known after layout. It finds the
 * grid, unregisters itself so it runs only once, then picks three columns for widths over 1000
 * pixels and two otherwise.
 */
package com.mivorio.dev37130.app38210;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class ColumnCountListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final Dashboard_000 dashboard;

    ColumnCountListener(final Dashboard_000 dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onGlobalLayout() {
        final GridView gv = (GridView) dashboard.findViewById(R.id.gridview);

        // If the grid is not found, the listener stays registered and tries again on the next
        // layout pass.
        if (gv != null) {
            //noinspection deprecation
            gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Example: a width of 1080 gives 3 columns; exactly 1000 gives 2.
            if (gv.getWidth() > 1000) {
                gv.setNumColumns(3);
            } else {
                gv.setNumColumns(2);
            }
        }
    }
}
