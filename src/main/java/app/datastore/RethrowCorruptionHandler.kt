/*
 * Propagates DataStore corruption unchanged, so the read fails instead of recovering.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class RethrowCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T = throw ex
}
