package com.mivorio.dev37130.app38210;

/**
 * Where a banner is placed in the screen's layout.
 */
public enum AdPosition {
    /**
     * NONE still adds the banner to the layout.
     */
    NONE,
    UP,
    DOWN
}
