/*
 * Caches a dashboard row's title, subtitle and thumbnail views so a reused row need not search its
 * children again.
 */
package com.mivorio.dev37130.app38210;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int position = 0;
}
