/*
 * Stores single String, Long, Int and Float values in a named SharedPreferences file, choosing the
 * typed put or get call from the value's runtime class or the requested type. Numbers are read
 * with a sentinel default, so a missing key and a stored sentinel both come back as null. The
 * companion opens the app's named files through the Context held by Koin, and the collection
 * methods always throw.
 */
package app.cache

import android.content.Context
import android.content.SharedPreferences
import com.dornebex.albusair.utils.nullIf
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A cache backed by [SharedPreferences]. Supports String, Long, Int and Float values; collections
 * are not supported. A stored number equal to its default is read back as null.
 */
class PreferencesCache(
  private val preferences: SharedPreferences,
  private val defaultLong: Long = -1,
  private val defaultInt: Int = -1,
  private val defaultFloat: Float = -1.0f
) : Cache {

  companion object : KoinComponent {
    private fun openPrefs(name: String): PreferencesCache {
      return PreferencesCache(preferences = get<Context>().getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    fun cpsValidityPrefs() = openPrefs("reader-cps-validity")

    fun firmwarePrefs() = openPrefs("reader-firmware")

    fun fsvVersionPrefs() = openPrefs("reader-fsv-version")

    fun previousFirmwarePrefs() = openPrefs("reader-previous-firmware")
  }

  override fun size(): Long = preferences.all.size.toLong()

  override fun <E: Any> put(key: String, value: E) {
    // Each put opens an editor, writes one entry and applies it, so reads see the change at once
    // while the disk write happens in the background.
    preferences.edit().run {
      when (value) {
        is String -> putString(key, value)
        is Long -> putLong(key, value)
        is Int -> putInt(key, value)
        is Float -> putFloat(key, value)
        else -> throw IllegalArgumentException("unsupported type: ${value::class}")
      }
      apply()
    }
  }

  override fun <E : Any> putAll(key: String, type: KClass<E>, value: Collection<E>) {
    throw IllegalArgumentException("PreferencesCache does not support collections.")
  }

  override fun clear() {
    preferences.edit().run {
      clear()
      apply()
    }
  }

  override fun <E : Any> getAll(key: String, type: KClass<E>): List<E>? {
    throw IllegalArgumentException("PreferencesCache does not support collections.")
  }

  override fun <E: Any> get(key: String, type: KClass<E>): E? {
    return when (type) {
      // Reading a key with a different type than it was written with makes SharedPreferences throw
      // ClassCastException, for example put(k, 5L) followed by get(k, Int::class).
      String::class -> preferences.getString(key, null)
      // With the default of -1, a key that was never written and a key holding -1L both give null.
      Long::class -> preferences.getLong(key, defaultLong).nullIf { it == defaultLong }
      Int::class -> preferences.getInt(key, defaultInt).nullIf { it == defaultInt }
      Float::class -> preferences.getFloat(key, defaultFloat).nullIf { it == defaultFloat }
      else -> throw IllegalArgumentException("unsupported type: $type")
    } as E?
  }

  override fun keys(): Set<String> = preferences.all.keys

  override fun remove(key: String) {
    preferences.edit().remove(key).apply()
  }
}
