package com.mivorio.dev37130.app38210;

/**
 * The client a NetworkException came from.
 */
public class NetworkClient {
}
