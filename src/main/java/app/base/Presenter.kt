/*
 * Contract combining a ValueHolder of BaseView with start and stop lifecycle hooks.
 */
package app.base

import app.cardreader2.ValueHolder

interface Presenter : ValueHolder<BaseView> {
    fun start()

    fun stop()
}
