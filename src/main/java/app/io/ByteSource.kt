/*
 * Declares a source of bytes that opens a Source and can be closed.
 */
package app.io

import app.stream.Source
import java.io.IOException

interface ByteSource {
    @Throws(IOException::class)
    fun openSource(): Source
    fun close()
}
