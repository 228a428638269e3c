package app.support.archive

import app.cache.Cache
import app.services.AppServices
import com.dornebex.albusair.io.cache.FileCache
import dump.ArchiveContributor
import kotlinx.coroutines.withContext
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes CPS certificates.
 *
 * @param cpsCertificateFileCache The certificate file cache.
 * @param name The entry name of the certificates zip.
 */
class CpsCertificateDumpWriter(
    private val cpsCertificateFileCache: Cache,
    private val name: String,
) : ArchiveContributor {

    /**
     * Writes a zip entry to the output stream.
     */
    private fun ZipOutputStream.add(file: File, name: String) {
        putNextEntry(ZipEntry(name))
        file.inputStream().use { it.copyTo(out = this) }
    }

    override suspend fun writeTo(cacheFolder: File, stream: ZipOutputStream) {
        // Keys whose file cannot be resolved are dropped.
        val certFiles = cpsCertificateFileCache.keys().mapNotNull { with(FileCache) { cpsCertificateFileCache.readFile(it) } }
        // The temp file is created on the AppServices.secondaryService context and inside the cache folder.
        val certZip = withContext(AppServices.secondaryService) {
            File.createTempFile("logs.", ".report", cacheFolder)
        }

        // With no certificates, nothing is added to the archive.
        if (certFiles.isNotEmpty()) {
            // Certificates go into a nested zip, newest first, each name suffixed with .cer. use
            // closes it before it is copied below.
            ZipOutputStream(certZip.outputStream()).use { zipStream ->
                certFiles.sortedWith(compareByDescending { it.lastModified() })
                    .forEach { certFile ->
                        zipStream.add(certFile, "${certFile.name}.cer")
                    }
            }

            // The whole nested zip becomes a single entry called name.
            stream.add(certZip, name)
        }
    }
}
