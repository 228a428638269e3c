/*
 * Presenter contract for agenda options: holds a listener view, a settable display date, and
 * start/stop calls.
 */
package app.scenes.agenda

import app.cardreader2.ValueHolder
import java.util.Date

interface AgendaOptionsPresenter : ValueHolder<AgendaOptionsListener> {
    var displayDate: Date

    fun start()

    fun stop()
}
