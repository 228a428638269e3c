/*
 * Wraps another cache to add an age limit. Each put writes the value and the current Date from the
 * DateTimeProvider under derived keys of the wrapped cache. Each get reads both and returns the
 * value only while its timestamp is within durationInMillis. All state lives in the wrapped cache,
 * so size and clear act on its derived entries rather than on the caller's keys.
 */
package app.cache

import com.dornebex.albusair.utils.insertIf
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.nullIf
import app.time.DateTimeProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A cache decorator that provides expiration. Values are stored under "-value" keys and the time
 * they were put under "-timestamp" keys of the underlying cache.
 */
class ExpiringCache(
  private val cache: Cache,
  private val dateTimeProvider: DateTimeProvider,
  private val durationInMillis: Long
) : Cache {

  companion object : KoinComponent {
    /**
     * Takes the DateTimeProvider from Koin and converts the duration, so create(5,
     * TimeUnit.MINUTES) gives durationInMillis 300000.
     */
    fun Cache.create(duration: Long, unit: TimeUnit): ExpiringCache {
      return ExpiringCache(
        cache = this,
        dateTimeProvider = get(),
        durationInMillis = unit.toMillis(duration)
      )
    }
  }

  override fun size(): Long = cache.size()

  override fun <E : Any> put(key: String, value: E) {
    cache.put(valueKey(key), value)
    cache.put(timestampKey(key), dateTimeProvider.now())
  }

  override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
    cache.putAll(valueKey(key), type, value)
    // Collections use their own timestamp key, so a single value and a list under the same caller
    // key age independently.
    cache.put(timestampKey(key = key, asList = true), dateTimeProvider.now())
  }

  override fun clear() {
    cache.clear()
  }

  override fun <E : Any> getAll(key: String, type: KClass<E>): List<E>? {
    return cache.getAll(valueKey(key), type).getIfFresh(timestampKey(key = key, asList = true))
  }

  override fun <E : Any> get(key: String, type: KClass<E>): E? {
    return cache.get(valueKey(key), type).getIfFresh(timestampKey(key))
  }

  override fun keys(): Set<String> {
    // The suffixes are removed in this order so that "a-list-timestamp" first loses "-timestamp"
    // and then "-list", giving "a", the same name as "a-value".
    return cache.keys().mapToLinkedSet { it.removeSuffix("-value").removeSuffix("-timestamp").removeSuffix("-list") }
  }

  override fun remove(key: String) {
    cache.remove(valueKey(key))
    cache.remove(timestampKey(key))
  }

  /**
   * Returns this value, or null if the timestamp stored under [key] is missing or older than
   * [durationInMillis].
   */
  private fun <E> E?.getIfFresh(key: String): E? {
    val timestamp = cache.get(key, Date::class) ?: return null

    return nullIf {
      // An entry is stale only when its age strictly exceeds the limit: with a 60000 ms limit and
      // a timestamp of 1000, a read at 61000 still returns the value, but a read at 61001 does
      // not.
      dateTimeProvider.now().time - timestamp.time > durationInMillis
    }
  }

  private fun valueKey(key: String): String = "$key-value"

  private fun timestampKey(key: String, asList: Boolean = false) = "${key.insertIf(asList) { "$it-list" }}-timestamp"
}
