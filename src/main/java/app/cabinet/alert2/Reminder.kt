/*
 * Pairs an alert-event trigger test with showing UI in a given context.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import android.content.Context

interface Reminder {

    fun show(context: Context)

    fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean

}
