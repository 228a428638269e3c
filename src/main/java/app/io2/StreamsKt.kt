/*
 * Copies one stream into another through a fixed-size buffer. The byte-array reader is built on
 * that copy.
 */
package app.io2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // read returns -1 only at end of stream, so a zero-length read keeps the loop going and writes
    // nothing.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

@Throws(IOException::class)
fun InputStream.readBytes(): ByteArray {
    // available() is only an estimate, so the starting capacity never drops below
    // DEFAULT_BUFFER_SIZE, and the buffer can still grow.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
