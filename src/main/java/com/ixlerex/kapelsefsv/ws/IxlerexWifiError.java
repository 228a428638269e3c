/*
 * WebSocket error codes; connectionThread reports 513 or 514 when the API or the notification
 * socket fails to open.
 */
package com.ixlerex.kapelsefsv.ws;

import com.ixlerex.kapelsefsv.core.IxlerexError;

public class IxlerexWifiError extends IxlerexError {

    public static final int GenericWebSocketError          = 512;
    public static final int WebSocketAPIConnectionError   = 513;
    public static final int WebSocketNotifConnectionError = 514;
}
