/*
 * Stateless class; the shown code uses it only as the object in MarkerHolder.token.
 */
package com.mivorio.dev37130.app38210;

public final class MarkerToken {
    MarkerToken() {
    }
}
