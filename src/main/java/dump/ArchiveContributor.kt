package dump

import java.io.File
import java.util.zip.ZipOutputStream

/** Adds its entries to a support dump's zip. */
interface ArchiveContributor {
    suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream)
}
