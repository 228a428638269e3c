package com.ixlerex.kapelsefsv.core;

/**
 * Plain int status codes, consecutive from Ok = 0. IxlerexException accepts any int, so codes
 * outside this list also occur.
 */
public class IxlerexError {
    public static final int Ok = 0;
    public static final int GenericError = 1;
    public static final int NoResponse = 2;
    public static final int ConversionError = 3;
    public static final int InvalidMessageId = 4;
    public static final int UnsupportedEncoding = 5;
    public static final int CompressionError = 6;
    public static final int TransmissionError = 7;
    public static final int BadDevice = 8;
    public static final int ConnectionFailed = 9;
    public static final int AlreadyConnected = 10;
    public static final int PendingConnection = 11;
    public static final int BadBondConfiguration = 12;
    public static final int Undefined = 13;
    public static final int ConnectionRequestPacketLost = 14;
}
