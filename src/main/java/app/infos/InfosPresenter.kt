/*
 * Presenter contract typed on InfosView, with start and stop for its lifecycle.
 */
package app.infos

import app.cardreader2.ValueHolder

interface InfosPresenter : ValueHolder<InfosView> {
    fun start()
    fun stop()
}
