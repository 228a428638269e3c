package com.velmeto.sylibrary.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a file exchanged with the reader, as a hexadecimal string: built step by step with
 * update, or read from a whole stream with digest.
 */
public class SYMD5 {

    private final MessageDigest mDigest = newDigest();

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] bytes) {
        mDigest.update(bytes);
    }

    public String getDigestString() {
        return Utils.bytesToHex(mDigest.digest());
    }

    /** Reads the stream to its end. */
    public static String digest(InputStream inputStream) throws IOException {
        SYMD5 md5 = new SYMD5();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            md5.mDigest.update(buffer, 0, read);
        }
        return md5.getDigestString();
    }
}
