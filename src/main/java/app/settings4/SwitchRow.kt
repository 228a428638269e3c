/*
 * Builds a toggle row whose checked state is read through a supplied function rather than stored,
 * and whose change callback receives the new value. A resource-id title is resolved once through a
 * Context provided by Koin. The event-key constructor wraps the callback so each change is passed
 * on before the key is logged.
 */
package app.settings4

import analytics.Analytics
import android.content.Context
import org.koin.core.component.KoinComponent

class SwitchRow(
    val title: String,
    isChecked: () -> Boolean,
    onChange: (Boolean) -> Unit,
) : BannerItem() {
    /**
     * Held as a function so callers get the current state on each read, not a value captured when
     * the row was built.
     */
    var isChecked: () -> Boolean = isChecked
        private set

    val onCheckedChange: (Boolean) -> Unit = onChange

    constructor(title: Int, isChecked: () -> Boolean, onChange: (Boolean) -> Unit) : this(ContextLookup.resolveString(title), isChecked, onChange)

    constructor(
        title: String,
        eventKey: String,
        isChecked: () -> Boolean,
        onChange: (Boolean) -> Unit,
    ) : this(title, isChecked, SwitchChangeListener(onChange, eventKey))

    private companion object ContextLookup : KoinComponent {
        fun resolveString(resId: Int): String {
            // Get the Context from Koin and use it to resolve the string
            val context: Context = getKoin().get<Context>()
            return context.getString(resId)
        }
    }

    // Forwards the change, then logs the event key
    private class SwitchChangeListener(
        private val onChange: (Boolean) -> Unit,
        private val eventKey: String,
    ) : (Boolean) -> Unit {
        private fun onCheckedChange(isChecked: Boolean) {
            onChange(isChecked)
            Analytics.logEvent(eventKey)
        }

        override fun invoke(isChecked: Boolean) {
            onCheckedChange(isChecked)
        }
    }
}
