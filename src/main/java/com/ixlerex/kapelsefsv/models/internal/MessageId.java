/*
 * Message ids for the internal commands. Each one is Base (1280) plus a distinct offset from 1 to
 * 17, so GetTime is 1281 and GetRemoteCcidStatus is 1297.
 */
package com.ixlerex.kapelsefsv.models.internal;

public class MessageId {
    public static final int Base = 1280;

    /**
     * Declaration order is not numeric order here: GetTime, declared below, holds offset 1, and
     * SetTime holds 4.
     */
    public static final int ActiverSFTP = Base + 2;

    public static final int DesactiverSFTP = Base + 3;

    public static final int GetTime = Base + 1;

    public static final int SetTime = Base + 4;

    public static final int GetPresenceCard = Base + 5;

    /**
     * From Suspend onward the offsets run one by one from 6 to 17, so 18 is the next offset not
     * used in this class.
     */
    public static final int Suspend = Base + 6;
    public static final int SetFsvVersion = Base + 7;
    public static final int GetFsvVersion = Base + 8;
    public static final int SetVendorID = Base + 9;
    public static final int GetNFC = Base + 10;
    public static final int CancelNFC = Base + 11;
    public static final int StartNFC = Base + 12;
    public static final int GetBatteryInfo = Base + 13;
    public static final int GetReaderConfig = Base + 14;
    public static final int SetClientName = Base + 15;
    public static final int ReinitFsv = Base + 16;
    public static final int GetRemoteCcidStatus = Base + 17;
}
