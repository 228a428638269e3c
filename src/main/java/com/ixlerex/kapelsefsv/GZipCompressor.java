/*
 * Compresses and expands byte arrays in memory with the GZIP format, using two static methods that
 * share no state. A null input or an IOException yields null rather than an exception.
 */
package com.ixlerex.kapelsefsv;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZip packing of the payloads exchanged with the reader. Both directions give null when the
 * bytes cannot be processed.
 */
public final class GZipCompressor {

    /**
     * Private, so the class is reached only through its static methods.
     */
    private GZipCompressor() {
    }

    public static byte[] compress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream at the end of this block finishes the deflate data and writes
        // the trailer, so out is read only after the block.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(bytes);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    public static byte[] uncompress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies chunks of up to 4096 bytes until read returns -1 at the end of the stream,
            // writing only the bytes read in each pass.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = gzip.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
