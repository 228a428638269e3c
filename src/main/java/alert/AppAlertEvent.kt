package alert

import android.app.Activity

/**
 * Represents an event relevant to alerts.
 */
sealed class AppAlertEvent {

    /**
     * An event to be ignored.
     */
    object Ignored : AppAlertEvent()

    /**
     * An event indicating an activity just resumed.
     *
     * @param activity An activity which just resumed.
     * May be {@code null}.
     */
    class Resumed(val activity: Activity?) : AppAlertEvent()

    /**
     * An event indicating an activity just paused.
     *
     * @param activity An activity which just paused.
     * May be {@code null}.
     */
    class Paused(val activity: Activity?) : AppAlertEvent()

    /**
     * An event indicating an activity just stopped.
     *
     * @param activity An activity which just stopped.
     * May be {@code null}.
     */
    class Stopped(val activity: Activity?) : AppAlertEvent()

}
