/*
 * Message ids for the access point commands, each one Base plus an offset, so Enable is 1793,
 * Disable 1794 and Status 1795.
 */
package com.ixlerex.kapelsefsv.models.WIFIAccessPoint;

public class MessageId {
    public static final int Base = 1792;

    public static final int Enable = Base + 1;

    public static final int Disable = Base + 2;

    public static final int Status = Base + 3;
}
