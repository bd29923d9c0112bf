package com.mivorio.dev37130.app38210;

/**
 * Instances can be made from inside the package only through the byte constructor.
 */
public final class SentinelToken {
    SentinelToken(byte b) {
        this();
    }

    private SentinelToken() {
    }
}
