/*
 * Holds a shared MarkerToken, created once when this class is initialised.
 */
package com.mivorio.dev37130.app38210;

final class MarkerHolder {
    public static final MarkerToken token = new MarkerToken();
}
