/*
 * Checked exception that carries a numeric code with its message, together with the NetworkClient
 * it was raised for.
 */
package com.mivorio.dev37130.app38210;

public final class NetworkException extends Exception {
    final NetworkClient owner;
    private int code = 0;

    public NetworkException(NetworkClient client, String message, int code) {
        super(message);
        this.owner = client;
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
