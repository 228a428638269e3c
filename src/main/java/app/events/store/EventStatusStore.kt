/*
 * Stores, for each event type, a success flag and a timestamp in SharedPreferences under keys
 * built from the event class's simple name. saveEvent writes both values in one edit. getEventDate
 * reads the timestamp back, and getLatestEvent rebuilds events from the stored flags.
 */
package app.events.store

import android.content.SharedPreferences
import app.events.store.EventStore.EventResult
import app.events.store.EventStore.EventResult.PushCore
import app.events.store.EventStore.EventResult.PushMedia
import app.events.store.EventStore.EventResult.SupportReport
import app.time.DateTimeProvider
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.valueIf
import java.util.Date
import kotlin.reflect.KClass

/**
 * [EventStore] backed by [SharedPreferences]
 *
 */
class EventStatusStore
/**
 * Constructor
 *
 * @param preferences      the shared preferences
 * @param dateTimeProvider the date/time provider
 */
(
    private val preferences: SharedPreferences, private val dateTimeProvider: DateTimeProvider
) : EventStore {

    private fun dateKey(eventId: KClass<out EventResult>): String {
        // For example, PushCore gives "PushCore-date"; the key depends on the class's simple name,
        // so renaming a subclass orphans values already stored.
        return eventId.simpleName!! + "-date"
    }

    private fun successKey(eventId: KClass<out EventResult>): String {
        return eventId.simpleName!! + "-success"
    }

    override fun saveEvent(event: EventResult) {

        // Both keys go in a single editor, and apply() commits them asynchronously.
        preferences.edit()
            .putBoolean(successKey(event::class), event.isSuccess())
            .putLong(dateKey(event::class), dateTimeProvider.now().time)
            .apply()
    }

    override fun <E : EventResult> getEventDate(type: KClass<E>): Date? {
        // A missing key reads as -1, which UnsetTimestampCheck counts as unset.
        return preferences.getLong(dateKey(type), -1L)
            .nullIf(UnsetTimestampCheck)?.let { Date(it) }
    }

    override fun <E : EventResult> getLatestEvent(type: KClass<E>): E {
        // One candidate is built per stored event type, then filtered to the requested type;
        // single() throws unless exactly one remains.
        return listOf(PushCore::class, PushMedia::class, SupportReport::class,)
            .mapNotNull { key ->
                preferences.getBoolean(successKey(key), false)
                    .valueIf(!preferences.contains(successKey(key)))
                    ?.let {
                        when (key) {
                            PushCore::class -> PushCore(it)
                            PushMedia::class -> PushMedia(it)
                            // The stored flag is ignored here, since SupportReport is an object
                            // and always reports success.
                            SupportReport::class -> SupportReport
                            else -> null
                        }
                    }
            }
            .filterIsInstance(type.java)
            .single()
    }


    /**
     * Function returning true if the given timestampVal is not set, false otherwise<br></br>
     * A timestamp is not set if negative, otherwise, the timestamp considered valid
     *
     */
    private object UnsetTimestampCheck : (Long) -> Boolean {
        override fun invoke(timestampVal: Long): Boolean {
            // Zero counts as a set timestamp; only negative values, such as the -1 default, are
            // unset.
            return timestampVal < 0
        }
    }
}
