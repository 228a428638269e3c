/*
 * Prunes report and log directories each time an activity starts. It lists the files a provider
 * yields and sorts them newest first. It zips each unzipped file whose age passes a daily cutoff,
 * then deletes files past an age limit or beyond a cumulative size budget. The companion builds
 * one cleaner per directory, with limits read from AppConfig by key at each run. Zipping before
 * deleting means the size checks see archive sizes.
 */
package app.scenes.stats

import android.app.Activity
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.elapsedSinceStartOfDay
import app.config3.AppConfig
import app.time.DateTimeProvider
import app.documents7.FileListProviders
import app.files.InternalFileProvider
import app.files.NamedDirProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.common.provider.Provider
import app.common.provider.Provider.Companion.map
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogFileCleaner(
    private val reportFilesProvider: Provider<List<File>>,
    private val dateTimeProvider: DateTimeProvider,
    private val thresholdInHours: () -> Long,
    private val thresholdInMegaBytes: () -> Long,
) : BaseLifecycleCallbacks() {

    /**
     * The Koin-injected dateTimeProvider and storage are shared by every cleaner the factory
     * properties build; each property is a getter, so each read builds a new LogFileCleaner.
     */
    companion object : KoinComponent {
        private val dateTimeProvider: DateTimeProvider by inject()
        private val storage: AppConfig by inject()

        /**
         * Returns providers for directories.
         * All these providers return all files found into a directory
         */
        val forDirectory get() = createFromKeys(
            reportFilesProvider = NamedDirProvider.amcDirectoryReportsDir().map(FileListProviders.allFilesMapper()),
            thresholdInHoursKey = "max_log_amc_directory_to_keep_in_hours"
        )
        val forAnalytics get() = createFromKeys(
            reportFilesProvider = NamedDirProvider.analyticsDir().map(FileListProviders.allFilesMapper()),
            thresholdInHoursKey = "max_log_analytics_to_keep_in_hours"
        )
        val forBridge get() = createFromKeys(
            reportFilesProvider = NamedDirProvider.bridgeReportsDir().map(FileListProviders.allFilesMapper()),
            thresholdInHoursKey = "max_log_bridge_to_keep_in_hours"
        )
        val forCrash get() = createFromKeys(
            reportFilesProvider = NamedDirProvider.crashDir().map(FileListProviders.allFilesMapper()),
            thresholdInHoursKey = "max_log_crash_to_keep_in_hours"
        )
        /**
         * Among the keyed cleaners, only this one passes a size key, so it alone can delete by
         * size; the others get a size limit of 0, which disables that check.
         */
        val forApi get() = createFromKeys(
            reportFilesProvider = NamedDirProvider.curlReportsDir().map(FileListProviders.allFilesMapper()),
            thresholdInHoursKey = "max_log_api_to_keep_in_hours",
            thresholdInBytesKey = "max_log_api_to_keep_in_mo"
        )

        /**
         * Returns provider for the default directory
         * This provider does NOT return files in sub directories (@see FileListProviders.filesOnlyMapper)
         */
        val forDefault get() = create(
            reportFilesProvider = InternalFileProvider.filesDirProvider().map(FileListProviders.filesOnlyMapper()),
            thresholdInHours = { 3 * 24 }, // 72h
            thresholdInMegaBytes = { 250 * 1024L * 1024L * 1024L * 1000L }
        )

        val forReaderBattery get() = createFromKeys(
                reportFilesProvider = NamedDirProvider.readerBatteryReportsDir().map(FileListProviders.allFilesMapper()),
                thresholdInHoursKey = "max_log_reader_battery_to_keep_in_hours"
        )
        val forReader get() = createFromKeys(
                reportFilesProvider = NamedDirProvider.readerReportsDir().map(FileListProviders.allFilesMapper()),
                thresholdInHoursKey = "max_log_reader_to_keep_in_hours"
        )
        val forRejections get() = createFromKeys(
                reportFilesProvider = NamedDirProvider.rejectedReportsDir().map(FileListProviders.filesOnlyMapper()),
                thresholdInHoursKey = "max_log_rejections_to_keep_in_hours"
        )

        /**
         * Thresholds are lambdas rather than values, so AppConfig is read again at every run and
         * config changes apply on the next start; a missing size key yields 0 megabytes.
         */
        private fun createFromKeys(
            reportFilesProvider: Provider<List<File>>,
            thresholdInHoursKey: String,
            thresholdInBytesKey: String? = null,
        ) = create(
            reportFilesProvider = reportFilesProvider,
            thresholdInHours = { storage.getLong(thresholdInHoursKey) },
            thresholdInMegaBytes = {
                thresholdInBytesKey?.let { key -> storage.getLong(key) } ?: 0
            }
        )

        private fun create(
            reportFilesProvider: Provider<List<File>>,
            thresholdInHours: () -> Long,
            thresholdInMegaBytes: () -> Long,
        ) = LogFileCleaner(
            reportFilesProvider = reportFilesProvider,
            dateTimeProvider = dateTimeProvider,
            thresholdInHours = thresholdInHours,
            thresholdInMegaBytes = thresholdInMegaBytes
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // Facts
        val now = dateTimeProvider.now()
        // A limit of 0 hours gives 0 ms, which deleteExpiredFiles treats as no age limit.
        val logMaxDelay = TimeUnit.HOURS.toMillis(thresholdInHours())

        // Files
        val unzipped: List<FileWithAge> = reportFilesProvider.get()
            // Most recent first
            .sortedWith(NewestFirstComparator())
            .map { file: File ->
                val age = now.time - file.lastModified()
                FileWithAge(
                    file = file,
                    age = age
                )
            }

        // Compression
        val entries = unzipped
            .map { entry: FileWithAge ->
                if (shouldCompress(entry, now)) compressFile(entry)
                else entry
            }

        // Files stay newest first through compression, which the size rule depends on, since newer
        // files use up the budget before older ones; megabytes are scaled to bytes here, so 5
        // becomes 5,242,880.
        deleteExpiredFiles(
            files = entries,
            thresholdInMillis = logMaxDelay,
            thresholdInBytes = thresholdInMegaBytes() * 1024 * 1024
        )
    }

    /**
     * The source is deleted only after the archive is closed. On SecurityException or an I/O
     * failure the entry is returned unchanged.
     */
    private fun compressFile(entry: FileWithAge): FileWithAge {
        val source = entry.file
        try {
            // The archive sits beside the source with .zip appended, and that suffix makes
            // shouldCompress skip it on later runs.
            val target = File(source.absolutePath + ".zip")
            ZipOutputStream(target.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry(source.name))
                source.inputStream()
                    .use { inFile ->
                        inFile.copyTo(zip)
                    }
            }
            // Copying the source's timestamp keeps the archive's age and newest-first position
            // unchanged on later runs.
            target.setLastModified(source.lastModified())
            source.delete()
            return FileWithAge(target, entry.age)
        } catch (e: SecurityException) {
            return entry
        } catch (e: IOException) {
            return entry
        }
    }

    /**
     * Walks the files newest first, keeping a running total of the sizes of files still present.
     * With a 10 MB budget and files of 6, 5 and 3 MB, the first two are kept (totals 0, then 6,
     * before each check). The third is deleted because 11 ≥ 10, so kept data can exceed the budget
     * by up to one file.
     */
    private fun deleteExpiredFiles(
        files: List<FileWithAge>,
        thresholdInMillis: Long,
        thresholdInBytes: Long
    ) {
        var usedSize = 0L
        for (entry in files) {
            val delayExpired = thresholdInMillis != 0L && entry.age > thresholdInMillis
            // The size test uses the total before this file, and a threshold of 0 disables it,
            // just as 0 disables the age test.
            val sizeExpired = thresholdInBytes != 0L && usedSize >= thresholdInBytes

            if (delayExpired || sizeExpired) entry.file.delete()
            // A deleted file reports length 0 from File.length, so it adds nothing to the total.
            usedSize += entry.file.length()
        }
    }

    /**
     * Compresses only files whose age exceeds the span now.elapsedSinceStartOfDay() yields and
     * whose names lack .zip; if that span is 10 h, a file modified 11 h ago is zipped and one
     * modified 9 h ago is not.
     */
    private fun shouldCompress(
        entry: FileWithAge,
        now: Date
    ) = entry.age > now.elapsedSinceStartOfDay().time
        && !entry.file.name.endsWith(".zip")

    /**
     * A file and its age in milliseconds
     */
    private data class FileWithAge(
        val file: File,
        val age: Long
    )

    /**
     * Orders by lastModified, descending, by swapping the arguments to compareValues; equal
     * timestamps compare as 0.
     */
    private class NewestFirstComparator : Comparator<File> {
        override fun compare(fileA: File, fileB: File): Int {
            val timestampA = fileA.lastModified()
            val timestampB = fileB.lastModified()
            return compareValues(timestampB, timestampA)
        }
    }
}
