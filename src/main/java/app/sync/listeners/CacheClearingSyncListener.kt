/*
 * Clears every given cache, in list order, when a sync completes.
 */
package app.sync.listeners

import app.cache.Cache
import app.sync5.SyncReporter

class CacheClearingSyncListener(private val caches: List<Cache>) : SyncReporter {
    constructor(vararg caches: Cache) : this(caches.asList())

    override fun complete() = caches.forEach { it.clear() }
}
