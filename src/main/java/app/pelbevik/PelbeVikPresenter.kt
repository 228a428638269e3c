/*
 * Presenter contract for the locality list: view holder, cabinet filter ids, and start/stop
 * lifecycle.
 */
package app.pelbevik

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PelbeVikPresenter : ValueHolder<PelbeVikView> {
    var localityIds: List<CabinetObjIdentifier>
    fun start()
    fun stop()
}
