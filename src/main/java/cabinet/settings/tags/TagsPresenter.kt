/*
 * Presenter contract for a cabinet's tags, selected by cabinetId.
 */
package cabinet.settings.tags

import app.cardreader2.ValueHolder

interface TagsPresenter : ValueHolder<TagsView> {
    var cabinetId: String
    fun start()
    fun stop()
}
