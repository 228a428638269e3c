/*
 * Presenter contract for a cabinet timeline, covering refresh, paging with showMore and jumping to
 * a sync step.
 */
package cabinet.timeline

import app.cardreader2.ValueHolder
import app.sync5.SyncReporter

interface TimelinePresenter : ValueHolder<TimelineView> {
    fun refresh()
    fun setCabinetId(cabinetId: String)
    fun start()
    fun stop()
    fun showMore()
    fun goToStep(step: SyncReporter.SyncStep)
}
