/*
 * Single yes-or-no check that callers query to decide whether sharing is permitted.
 */
package com.mivorio.dev37130.app38210;

public interface ShareEnabledCheck {

    boolean isAllowed();
}
