package com.mivorio.dev37130.app38210;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// Adapter for the dashboard button grid
public final class DashboardAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    protected int rowLayoutId;
    private final Context context;
    private int accentColor;
    private TypedArray typedArray;
    private String[] titles;
    private String[] subtitles;
    private final boolean showSubtitles;
    private IconLoader thumbnailLoader = null;
    protected int thumbnailViewId;
    protected int titleViewId;
    protected int subtitleViewId;

    private Bitmap placeholder = null;

    public DashboardAdapter(final Context context) {
        // The inflater is created once here and reused for every row.
        this.context = context;    // Cache the LayoutInflate to avoid asking for a new one each time.
        inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailViewId = R.id.dashboard_thumbnail;
        titleViewId = R.id.dashboard_title;
        subtitleViewId = R.id.dashboard_subtitle;
        showSubtitles = true;
        final Resources resources = context.getResources();
        if (resources != null) {
            // getCount and getView index both of these arrays by position. The subtitles array
            // must therefore be at least as long as titles.
            titles = resources.getStringArray(R.array.activity_000_titles);
            subtitles = resources.getStringArray(R.array.activity_000_subtitles);
            thumbnailLoader = new IconLoader(new LruIconCache(context), context);
            try {
                // If the color resource is missing, the same fallback ARGB value is used as when
                // there are no resources at all.
                accentColor = resources.getColor(R.color.secondary_color);
            } catch (Resources.NotFoundException ex) {
                accentColor = 0xff0084c1;
            }
        } else {
            accentColor = 0xff0084c1;
        }
    }

    /**
     * Releases the typed array and the icons held by the loader. Call it when the adapter is no
     * longer needed.
     */
    public final void recycle() {
        if (typedArray != null) {
            typedArray.recycle();
        }

        if (thumbnailLoader != null) {
            thumbnailLoader.recycleIcons();
        }
    }

    /**
     * Reloads icons against new resources. This does nothing when the context, the loader or the
     * resources are null.
     */
    public final void updateResources(final Context context) {
        if (context != null && thumbnailLoader != null) {
            final Resources resources = context.getResources();
            if (resources != null) {
                thumbnailLoader.reloadIcons(resources);
            }
        }
    }

    // How many items are in the data set represented by this Adapter.
    @Override
    public final int getCount() {
        // Throws NullPointerException if resources were null during construction, because titles
        // is then never set.
        return titles.length;
    }

    // Get the data item associated with the specified position in the data set.
    @Override
    public final Object getItem(final int position) {
        return null;
    }

    // Get the row id associated with the specified position in the list.
    @Override
    public final long getItemId(final int position) {
        return position;
    }

    // Make a view to hold each row.
    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        View rowView = convertView;
        DashboardViewHolder holder = null;
        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the convertView supplied
        // by the grid is null.
        if (rowView == null) {
            // Inflate the layout for each row
            rowView = inflater.inflate(rowLayoutId, parent, false);
            if (rowView != null) {
                holder = new DashboardViewHolder();
                // Cache the child views for faster access
                holder.titleView = rowView.findViewById(titleViewId);
                holder.subtitleView = rowView.findViewById(subtitleViewId);
                holder.thumbnailView = rowView.findViewById(thumbnailViewId);

                // Associate the holder with the view for faster lookup.
                rowView.setTag(holder);
            }
        }

        // Bind data to the views.
        if (rowView != null) {
            holder = (DashboardViewHolder) rowView.getTag();
            if (holder != null) {
                if (holder.thumbnailView != null) {
                    final ImageViewCallback callback = new ImageViewCallback(holder.thumbnailView, position);
                    // The thumbnail view is tagged with its position so the async callback can
                    // detect that the view has been recycled. The tag is cleared when the icon is
                    // already available.
                    holder.thumbnailView.setTag(position);
                    // thumbnailLoader is null if resources were null in the constructor, which
                    // makes this line throw.
                    final Drawable drawable = thumbnailLoader.requestIcon(position, callback);
                    if (drawable != null) {
                        holder.thumbnailView.setImageDrawable(drawable);
                        holder.thumbnailView.setTag(null);
                    } else {
                        // The bitmap is cleared so a recycled view does not show the previous
                        // row's icon while loading.
                        holder.thumbnailView.setImageBitmap(null);
                    }
                }

                if (holder.subtitleView != null) {
                    final String subtitle = subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    // An empty subtitle hides the view entirely, so it takes up no space in the
                    // row.
                    if (showSubtitles && !subtitle.equals("")) {
                        holder.subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                }

                if (holder.titleView != null) {
                    holder.titleView.setText(titles[position]);
                }
            }
        }

        return rowView;
    }

    // Item IDs are stable: each item's ID is its position.
    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
