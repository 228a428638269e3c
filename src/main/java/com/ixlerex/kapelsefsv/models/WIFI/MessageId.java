/*
 * Holds the WIFI message identifiers, each Base (0x600, 1536) plus an offset of one to nine, so
 * Enable is 1537 and SetProxy is 1545; the request models pass them to their base constructor.
 */
package com.ixlerex.kapelsefsv.models.WIFI;

public class MessageId {

    public static final int Base = 0x600;

    public static final int Enable = Base + 1;

    public static final int Disable = Base + 2;

    public static final int Status = Base + 3;

    public static final int GetNetworks = Base + 4;

    public static final int AddNetwork = Base + 5;

    public static final int RemoveNetwork = Base + 6;

    public static final int PreferredSSID = Base + 7;

    public static final int SetIp = Base + 8;

    public static final int SetProxy = Base + 9;

}
