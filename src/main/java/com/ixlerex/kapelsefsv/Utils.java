package com.ixlerex.kapelsefsv;

/**
 * Byte helpers for the PKCS#11 structures returned by the reader.
 */
public final class Utils {

    private Utils() {
    }

    /** The byte read as unsigned (0..255). */
    public static int unsignedToBytes(byte b) {
        return b & 0xFF;
    }

    /** Four bytes from offset read as a little-endian (least significant byte first) value. */
    public static int BytesToULongLSB(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF)
                | (bytes[offset + 1] & 0xFF) << 8
                | (bytes[offset + 2] & 0xFF) << 16
                | (bytes[offset + 3] & 0xFF) << 24;
    }
}
