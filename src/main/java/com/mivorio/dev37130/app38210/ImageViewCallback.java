/*
 * Puts a loaded drawable into an ImageView only if the view still carries the Integer tag given at
 * construction. A view that has since been tagged for another icon is left alone.
 */
package com.mivorio.dev37130.app38210;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements DrawableCallback {
    private final int expectedTag;
    private final SoftReference<ImageView> viewRef;

    public ImageViewCallback(ImageView imageView, int expectedTag) {
        // Held softly, so a pending callback does not keep the view from being reclaimed under
        // memory pressure.
        this.viewRef = new SoftReference<>(imageView);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            if (tag != null && (tag instanceof Integer) && ((Integer) tag).intValue() == this.expectedTag) {
                // Clearing the tag means a second delivery with the same expected tag no longer
                // matches.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
