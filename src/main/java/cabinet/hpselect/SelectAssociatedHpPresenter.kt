package cabinet.hpselect

import app.cardreader2.ValueHolder

interface SelectAssociatedHpPresenter : ValueHolder<SelectAssociatedHpView> {

    /**
     * Must be set before start() or onEvmevanChosen(), since the implementation reads it there.
     */
    var cabinetId: String

    fun start()
    fun stop()
    fun onEvmevanChosen(selection: String?)
}
