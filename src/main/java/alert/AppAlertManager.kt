package alert

import android.content.Context

/**
 * Manages app-scope alerts via callbacks.
 */
internal interface AppAlertManager {

    /**
     * Handles a given event relevant to alerts passed
     * by the listener.
     *
     * @param event An event to be handled.
     * May be {@code AppAlertEvent.Ignored},
     * or any other.
     */
    fun handle(event: AppAlertEvent)

    /**
     * Displays any pending alerts using the given context.
     *
     * @param context A context to display the alerts with.
     */
    fun allowDisplay(context: Context)

}
