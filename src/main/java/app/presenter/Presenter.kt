/*
 * Declares a presenter that takes a View2 and offers refresh, start and stop.
 */
package app.presenter

import app.cardreader2.ValueHolder

interface Presenter : ValueHolder<View2> {
    fun refresh()
    fun start()
    fun stop()
}
