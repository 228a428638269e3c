/*
 * Presenter contract for the reader screen, bound to a ReaderView.
 */
package app.reader.presentation

import app.cardreader2.ValueHolder

interface ReaderPresenter : ValueHolder<ReaderView> {

    fun activate()

    fun start()

    fun stop()
}
