/*
 * Static byte-array helpers: uppercase hex encoding, concatenation of several arrays, and hex
 * decoding.
 */
package com.velmeto.sylibrary.utils;

public class Utils {

    /**
     * Each byte becomes two uppercase digits, high nibble first: {0x0A, (byte)0xFF} gives "0AFF",
     * and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Lookup table indexed by a nibble value from 0 to 15.
     */
    protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * First adds up the lengths, then copies each array in argument order; lengths 2 and 3 give a
     * 5-byte result. A null argument throws a NullPointerException.
     */
    public static byte[] concat(byte[]... byteArrays) {
        int totalLenght = 0;
        for (int i = 0; i < byteArrays.length ; i++) {
            totalLenght += byteArrays[i].length;
        }

        byte[] concatArrays = new byte[totalLenght];
        int currentIndex = 0;
        for (int i = 0; i < byteArrays.length ; i++) {
            System.arraycopy(byteArrays[i],0, concatArrays, currentIndex, byteArrays[i].length);
            currentIndex += byteArrays[i].length;
        }

        return concatArrays;
    }

    public static byte[] hexToBytes(String hexString) {
        // Input shorter than two characters returns null rather than an empty array.
        if (hexString.length() < 2) return null;

        int len = hexString.length();
        byte[] data = new byte[len / 2];
        // Reads pairs of characters: "0AFF" gives {0x0A, (byte)0xFF}. With an odd length, the
        // final charAt(i+1) goes out of bounds and throws.
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }
}
