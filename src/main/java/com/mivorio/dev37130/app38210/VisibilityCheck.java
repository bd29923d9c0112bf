package com.mivorio.dev37130.app38210;

/**
 * Decides whether a menu item shows.
 */
public interface VisibilityCheck {

    /**
     * ActionBarHelper reads this once, when the common menu is inflated.
     */
    boolean isVisible();
}
