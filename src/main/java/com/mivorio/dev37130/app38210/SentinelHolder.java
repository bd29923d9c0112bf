/*
 * Holds a shared SentinelToken, created once when this class is initialised.
 */
package com.mivorio.dev37130.app38210;

final class SentinelHolder {
    public static final SentinelToken token = new SentinelToken();
}
