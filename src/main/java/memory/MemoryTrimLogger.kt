/*
 * Logs a snapshot of memory use whenever a trim is requested, and frees nothing itself. trim
 * builds one line from the sizes of six app caches, the current and maximum sizes from
 * picassoTools, and the trim level with its ComponentCallbacks2 constant name, then hands that
 * line to the logger.
 */
package memory

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import app.cache.Cache
import com.squareup.picasso.PicassoCacheStats
import app.logging.core.Logger

class MemoryTrimLogger(
    private val logger: Logger,
    private val firmwareCache: Cache,
    private val batteryLevelCache: Cache,
    private val checklistMetadataCache: Cache,
    private val todoCache: Cache,
    private val planningCache: Cache,
    private val rdvTagsCache: Cache,
    private val picassoTools: PicassoCacheStats
) : MemoryRequester {

    override fun trim(level: Int) {
        logger.log("Memory needed: " + buildLogMessage(level))
    }

    private fun buildLogMessage(level: Int): String {
        // These are property references, not values, so each entry's name supplies the label and
        // get() reads the cache held at that moment.
        val cacheDatas = listOf(
            this::firmwareCache,
            this::batteryLevelCache,
            this::checklistMetadataCache,
            this::todoCache,
            this::planningCache,
            this::rdvTagsCache
        )
        // Joined with the default ", " separator, for example "firmwareCache=3,
        // batteryLevelCache=0, …".
        val cacheStatus = cacheDatas.joinToString { it.name + "=" + it.get().size() }
        // Integer division truncates, so a size of 1536 is logged as 1kB.
        val picassoCacheSize = "picassoCacheSize=${picassoTools.size() / 1024}kB"
        val picassoCacheMaxSize = "picassoCacheMaxSize=${picassoTools.maxSize() / 1024}kB"
        val trimLevel = "level=${levelToName(level)} ($level)"
        return cacheStatus + ", " + picassoCacheSize + ", " + picassoCacheMaxSize + ", " + trimLevel
    }

    /**
     * Unknown levels map to "OTHER", and the numeric level still follows in parentheses.
     */
    private inline fun levelToName(level: Int): String =
        when (level) {
            TRIM_MEMORY_BACKGROUND -> "TRIM_MEMORY_BACKGROUND"
            TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_COMPLETE"
            TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            TRIM_MEMORY_RUNNING_MODERATE -> "TRIM_MEMORY_RUNNING_MODERATE"
            TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            else -> "OTHER"
        }
}
