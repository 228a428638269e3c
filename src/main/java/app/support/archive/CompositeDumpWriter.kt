package app.support.archive

import dump.ArchiveContributor
import java.io.File
import java.util.zip.ZipOutputStream

/**
 * Writes all dumps.
 *
 * @param writers The other dump writers to include.
 */
class CompositeDumpWriter(
    private val writers: List<ArchiveContributor>,
) : ArchiveContributor {

    constructor(vararg writers: ArchiveContributor) : this(writers.asList())

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        // Writers run one after another in list order on the shared stream, so archive entry order
        // follows the list.
        writers.forEach { it.writeTo(cacheFolder, stream) }
    }
}
