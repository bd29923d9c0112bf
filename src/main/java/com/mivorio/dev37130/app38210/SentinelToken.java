package com.mivorio.dev37130.app38210;

/**
 * Instances can be made from inside the package only.
 */
public final class SentinelToken {
    SentinelToken() {
    }
}
