/*
 * Stores files on disk in one folder, with one file per key, and is built through the companion
 * factory, which takes the Android cache directory and app settings from Koin. Each put copies a
 * file in and then prunes the folder by age and total size. Only File values are accepted, and the
 * collection calls always throw.
 */
package com.dornebex.albusair.io.cache

import android.content.Context
import app.cache.Cache
import com.dornebex.albusair.utils.nullIf
import app.config3.AppConfig
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class FileCache(
    private val cacheFolder: File,
    private val dateTimeProvider: DateTimeProvider,
    private val thresholdInMillis: Long,
    private val thresholdInBytes: Long
) : Cache {
    init {
        cacheFolder.mkdirs()
    }

    /**
     * Counts entries in the folder, not bytes; if the folder is missing, list returns null and the
     * count is zero.
     */
    override fun size(): Long = cacheFolder.list()?.size?.toLong() ?: 0L

    override fun <E : Any> put(key: String, value: E) {
        requireFileType(value::class)
        (value as File).copyTo(resolveFile(key), overwrite = true)
        cacheFolder.listFiles()?.let { pruneFiles(it) }
    }

    override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
        throw FileTypeException()
    }

    override fun clear() {
        cacheFolder.deleteRecursively()
        cacheFolder.mkdirs()
    }

    override operator fun <E : Any> get(key: String, type: KClass<E>): E? {
        requireFileType(type)
        // The unchecked cast holds because requireFileType has just ensured that E is File.
        return resolveFile(key).nullIf { !it.exists() } as E?
    }

    override fun <E : Any> getAll(key: String, type: KClass<E>): List<E> {
        throw FileTypeException()
    }

    override fun keys(): Set<String> = cacheFolder.listFiles()?.map(File::getName)?.toSet() ?: setOf()

    override fun remove(key: String) {
        resolveFile(key).nullIf { !it.exists() }?.deleteRecursively()
    }

    private fun resolveFile(key: String) = File(cacheFolder, key)

    // Walks the files newest first and deletes those that are too old or that come after the size budget is used up.
    private fun pruneFiles(files: Array<File>) {
        val now = dateTimeProvider.now().time
        if (files.size > 1) files.sortWith(NewestFirstComparator)
        var totalSizeInBytes = 0L
        files.forEach {
            // The size test uses the total from before the current file, so the file that crosses
            // the limit is kept and only later ones go: with a 10-byte limit and three 6-byte
            // files, the third is deleted because the total is then 12. A deleted file reports
            // length zero and so adds nothing.
            if (now - it.lastModified() > thresholdInMillis || totalSizeInBytes > thresholdInBytes)
                it.delete()
            totalSizeInBytes += it.length()
        }
    }

    private fun requireFileType(type: KClass<*>) {
        if (type != File::class) throw FileTypeException()
    }

    companion object FACTORY : KoinComponent {
        private val context: Context by inject()
        private val settings: AppConfig by inject()

        /**
         * With Long.MAX_VALUE as both limits, neither test in pruneFiles can pass, so certificates
         * leave only through remove or clear.
         */
        fun createCertificateCache() = FileCache(
            cacheFolder = File(context.cacheDir, "certificates"),
            dateTimeProvider = getKoin().get(),
            thresholdInMillis = Long.MAX_VALUE,
            thresholdInBytes = Long.MAX_VALUE
        )

        /**
         * Days become milliseconds and the size setting is multiplied by 1024 × 1024 to get bytes,
         * so a setting of 50 allows 52,428,800 bytes.
         */
        fun createDocumentCache() = FileCache(
            cacheFolder = File(context.cacheDir, "Documents"),
            dateTimeProvider = getKoin().get(),
            thresholdInMillis = TimeUnit.DAYS.toMillis(settings.getLong("document_cache_size_in_days")),
            thresholdInBytes = settings.getLong("document_cache_size_in_mo") * 1048576L
        )

        fun Cache.readFile(key: String): File? = get(key, File::class)

        fun Cache.writeFile(
            key: String,
            file: File
        ) = put(key, file)
    }

    private object NewestFirstComparator : Comparator<File> {
        override fun compare(
            o1: File,
            o2: File
        ) = o2.lastModified().compareTo(o1.lastModified())
    }

    private class FileTypeException : IllegalArgumentException("FileCache supports only File type.")
}
