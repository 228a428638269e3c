/*
 * Writes the text returned by the info use case as an infos.txt entry in the archive, encoded with
 * the platform default charset.
 */
package app.support.archive

import app.media.UseCase
import dump.ArchiveContributor
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.charset.Charset
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class InfosDumpWriter(private val getInfoContent: UseCase<Void?, String?>) : ArchiveContributor {

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        stream.putNextEntry(ZipEntry("infos.txt"))

        // The cast needs a non-null String result, or writeTo throws.
        val log = getInfoContent.defer(null) as String
        val ba = log.toByteArray(Charset.defaultCharset())
        ByteArrayInputStream(ba).copyTo(stream)
    }
}
