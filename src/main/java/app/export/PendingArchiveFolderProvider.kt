/*
 * Returns an archive folder taken from another provider, after pruning it so that it holds at most
 * a configured number of subdirectories. The oldest subdirectories, by modification time, are the
 * ones deleted. The limit comes from AppConfig through Koin, is read lazily once on first use, and
 * is fixed into each instance when limitedTo wraps a provider. Pruning runs on every get, before
 * the folder is handed back.
 */
package app.export

import app.common.provider.Provider
import app.config3.AppConfig
import org.koin.core.component.KoinComponent
import java.io.File

class PendingArchiveFolderProvider(private val folderProvider: Provider<File>, private val maxPendingArchive: Int) :
    Provider<File> {
    companion object : KoinComponent {
        /**
         * Reads maxPending at the moment of wrapping, which triggers the Koin lookup on the first
         * call. Later calls reuse that value.
         */
        fun Provider<File>.limitedTo(): Provider<File> = PendingArchiveFolderProvider(this, maxPending)
        private val maxPendingLazy = lazy { getKoin().get<AppConfig>().getInt("autoDump_max_pending_archive") }
        private val maxPending: Int
            get() = maxPendingLazy.value
    }

    /**
     * Sorts by lastModified in descending order because the arguments are swapped in
     * compareValues. For example, times 300, 100 and 200 sort as 300, 200, 100.
     */
    private class NewestFirstComparator : Comparator<File> {
        override fun compare(file1: File, file2: File): Int {
            return compareValues(file2.lastModified(), file1.lastModified())
        }
    }

    override fun get(): File {
        val folder = folderProvider.get()
        // listFiles gives null when the path is not a readable directory. In that case nothing is
        // pruned and the folder is still returned.
        val files = folder.listFiles()

        if (files != null) {
            // Only subdirectories count toward the limit; plain files in the folder are neither
            // counted nor deleted.
            val folderDirs = files.filter { it.isDirectory }
            val sortedFiles = folderDirs.sortedWith(NewestFirstComparator())
            // Only the newest folders are kept, the older ones are deleted
            if (sortedFiles.size > maxPendingArchive) {
                // Everything from index maxPendingArchive onward is beyond the limit. With a limit
                // of 3 and 5 folders, indices 3 and 4, the two oldest, are deleted. A limit of 0
                // deletes every subdirectory.
                val oldestFiles = sortedFiles.subList(maxPendingArchive, sortedFiles.size)
                oldestFiles.forEach { it.deleteRecursively() }
            }
        }

        return folder
    }
}
