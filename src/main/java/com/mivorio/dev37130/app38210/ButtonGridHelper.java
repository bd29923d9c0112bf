package com.mivorio.dev37130.app38210;

import android.content.Context;

/**
 * Looks up drawables by name.
 */
public final class ButtonGridHelper {
    /**
     * The id of the drawable with that name, or 0 when there is none.
     */
    public int getIdentifier(final Context context, final String name) {
        // The name is resolved at runtime, so a renamed drawable gives 0 rather than a build
        // error.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
