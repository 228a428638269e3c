/*
 * Timeouts in milliseconds: 5 s for each WebSocket to open, and 2 min for a reply.
 */
package com.ixlerex.kapelsefsv.ws;

public class IxlerexConfig {
    public static final int CONNECTION_TIMEOUT_MS = 5000;
    public static final int DISCONNECTION_TIMEOUT_MS = 5000;
    public static final int RECEPTION_TIMEOUT_MS = 120000;
}
