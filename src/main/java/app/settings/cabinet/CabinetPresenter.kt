/*
 * Presenter contract for a CabinetView: lifecycle, phase-specific reloads and cabinet selection.
 */
package app.settings.cabinet

import app.cardreader2.ValueHolder

interface CabinetPresenter : ValueHolder<CabinetView> {
    fun start()
    fun stop()
    fun reloadIdle()
    fun reloadPull()
    fun reloadPush()
    fun selectCabinet(cabinetId: String)
}
