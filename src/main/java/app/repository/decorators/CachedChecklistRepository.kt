package app.repository.decorators

import app.appointments.CabinetCounts
import app.cache.Cache
import app.data2.UserContext
import com.dornebex.albusair.models.system.ChecklistMetadata

/**
 * [CabinetCounts] implementation wraps another [CabinetCounts] and uses a [Cache]
 * to store the metadata for each checklist type and each cabinet.
 *
 * If the metadata is not found in the cache, it will be fetched from the inner [CabinetCounts]
 * and stored in the cache.
 *
 * You can reset cached data by calling [clear].
 */
class CachedChecklistRepository(
  private val cache: Cache,
  private val userRepository: UserContext,
  private val innerRepository: CabinetCounts,
) : CabinetCounts {

  private fun getOrFetchCount(
    cabinetId: String,
    chkListType: String,
    getInnerMetadataCount: (String) -> Int?,
  ): Int? {
    val userId = userRepository.user?.id
    // A missing user puts "null" in the key, so every lookup without a user shares one entry per
    // type and cabinet.
    val key = "$userId-$chkListType-${cabinetId}"
    val metadata = cache.get(key, Int::class)

    // An unlisted type gives null here, so its count is always fetched from the inner repository.
    val cached = metadata?.run {
      when (chkListType) {
        "prescription-without-document" -> this
        "rdv-to-validate" -> this
        "prescription-to-renew" -> this
        else -> null
      }
    }
    // A cached 0 is returned as is, and only null falls through to the fetch.
    if (cached != null) {
      return cached
    }

    val inner = getInnerMetadataCount(cabinetId)
    // Null results are not cached, so they are requested again on every call.
    if (inner != null) {
      cache.put(key, inner)
    }
    return inner
  }

  override fun countAppointments(cabinetId: String): Int? = getOrFetchCount(cabinetId, "prescription-to-renew") {
    innerRepository.countAppointments(cabinetId)
  }

  override fun countDocuments(cabinetId: String): Int? = getOrFetchCount(cabinetId, "rdv-to-validate") {
    innerRepository.countDocuments(cabinetId)
  }

  override fun countPending(cabinetId: String): Int? = getOrFetchCount(cabinetId, "prescription-without-document") {
    innerRepository.countPending(cabinetId)
  }

  /**
   * Empties the whole cache, not only the keys written here, then clears the inner repository.
   */
  override fun clear() {
    cache.clear()
    innerRepository.clear()
  }

  private companion object

}
