/*
 * Calls a reader settings view makes on the presenter that also holds it.
 */
package ui.reader

import app.cardreader2.ValueHolder

interface ReaderSettingsPresenter : ValueHolder<ReaderSettingsView> {
    fun refresh()
    fun start()
    fun stop()
    fun setReaderId(readerId: String)
}
