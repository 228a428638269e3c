/*
 * Converts a byte array to an uppercase hex string, two characters per byte, for printing.
 */
package com.ixlerex.kapelsefsv.bt.tools;

public class StringTools {
    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();

    //used to print byte array
    public static String bytesToHex(byte[] bytes) {

        char[] hexChars = new char[bytes.length * 2];

        for (int j = 0; j < bytes.length; j++) {
            // Masking maps negative bytes into 0 to 255, so -1 becomes 255 and prints as "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }

        return new String(hexChars);
    }
}
