/*
 * Presenter contract that holds a TimelineSelectView and has start and stop lifecycle calls.
 */
package app.about.rows

import app.cardreader2.ValueHolder

interface AboutRowsPresenter : ValueHolder<TimelineSelectView> {
	fun start()
	fun stop()
}
