package dump.archive

import android.content.Context
import app.common.provider.Provider
import dump.ArchiveContributor
import dump.DumpProducer
import java.io.File
import java.util.UUID
import java.util.zip.ZipOutputStream

/**
 * Represents an archive.
 * Local storage is used to create the zip files.
 *
 * @property cacheFolder the cache folder used to create the files.
 * @property archiveNameProvider a name for the archive.
 * @property message a message to introduce the archive.
 * @property writers the various elements to add to the archive.
 */
class SupportReportArchive(
    private val cacheFolder: File,
    private val archiveNameProvider: Provider<String>,
    private val descriptionProvider: Provider<String>,
    override val message: String,
    private val writers: List<ArchiveContributor>
) : DumpProducer {

    /**
     * Removes the whole folder, including every zip made by createZip and anything writers placed
     * there.
     */
    override fun delete() {
        cacheFolder.deleteRecursively()
    }

    override fun getDescription(): String = descriptionProvider.get()

    override fun getArchiveName(): String = archiveNameProvider.get()

    /**
     * Each call makes a new uniquely named file in the cache folder; none is removed until delete.
     */
    override suspend fun createZip() =
        File.createTempFile("support.", ".report", cacheFolder)
            .also { file ->
                ZipOutputStream(file.outputStream()).use { zipStream ->
                    writers.forEach { provider -> provider.writeTo(cacheFolder, zipStream) }
                }
            }

    private companion object {
        /**
         * Creates a folder in the cache that can be used for creating temporary archives.
         * The external cache is used when available.
         *
         * @param context to access the cache.
         * @return the folder that can be used to create the temporary archives.
         */
        fun createCacheFolder(context: Context) = File(
            context.externalCacheDir ?: context.cacheDir,
            UUID.randomUUID().toString()
        ).also { it.mkdirs() }
    }

    /**
     * Each instance built from a Context gets its own new cache folder.
     */
    constructor(
        context: Context,
        archiveNameProvider: Provider<String>,
        descriptionProvider: Provider<String>,
        message: String,
        writers: List<ArchiveContributor>
    ) : this(
        cacheFolder = createCacheFolder(context),
        archiveNameProvider = archiveNameProvider,
        descriptionProvider = descriptionProvider,
        message = message,
        writers = writers
    )

    /**
     * Message defaults to an empty string.
     */
    constructor(
        context: Context,
        archiveNameProvider: Provider<String>,
        descriptionProvider: Provider<String>,
        writers: List<ArchiveContributor>
    ): this(
        context = context,
        archiveNameProvider = archiveNameProvider,
        descriptionProvider = descriptionProvider,
        message = "",
        writers = writers
    )

    constructor(
        context: Context,
        archiveNameProvider: Provider<String>,
        descriptionProvider: Provider<String>,
        vararg writers: ArchiveContributor
    ): this(
        context = context,
        archiveNameProvider = archiveNameProvider,
        descriptionProvider = descriptionProvider,
        message = "",
        writers = writers.toList()
    )
}
