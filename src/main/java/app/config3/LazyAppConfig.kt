/*
 * Forwards every AppConfig call to an instance obtained from a factory at call time, so the real
 * configuration is looked up only when a value is read, not when this object is built. By default
 * the factory asks Koin for an AppConfig, so Koin must be started before the first read rather
 * than before construction.
 */
package app.config3

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.lang.reflect.Type
import java.util.Date

class LazyAppConfig(private val factory: () -> AppConfig = defaultFactory()) : AppConfig {
    override fun getDate(key: String): Date? = factory().getDate(key)

    override fun getBoolean(key: String): Boolean = factory().getBoolean(key)

    override fun getLong(key: String): Long = factory().getLong(key)

    override fun contains(key: String): Boolean = factory().contains(key)

    override fun <E> getObject(key: String, type: Type): E = factory().getObject(key, type)

    override fun getStringList(key: String): List<String> = factory().getStringList(key)

    override suspend fun getBooleanAsync(): Boolean = factory().getBooleanAsync()

    override fun getInt(key: String): Int = factory().getInt(key)

    override fun getString(key: String): String = factory().getString(key)

    override fun getDouble(key: String): Double = factory().getDouble(key)

    private companion object : KoinComponent {
        // The lambda runs get() on each invocation, so every delegated call resolves AppConfig
        // from Koin again.
        fun defaultFactory(): () -> AppConfig = { get() }
    }
}
