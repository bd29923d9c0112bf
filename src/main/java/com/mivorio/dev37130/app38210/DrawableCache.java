/*
 * Icon store keyed by integer id, used by IconLoader and its loader task.
 */
package com.mivorio.dev37130.app38210;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    boolean hasIcon(int iconId);

    Drawable loadIcon(int iconId);

    void storeIcon(int iconId, Drawable drawable);
}
