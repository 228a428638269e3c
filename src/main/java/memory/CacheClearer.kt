/*
 * Clears the whole cache on every trim, whatever the level.
 */
package memory

import app.cache.Cache

class CacheClearer(
    private val cache: Cache
) : MemoryRequester {

    override fun trim(level: Int) {
        cache.clear()
    }
}
