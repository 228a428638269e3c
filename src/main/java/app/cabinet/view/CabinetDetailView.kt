package app.cabinet.view

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cardreader2.ValueHolder

/**
 * Through ValueHolder this view also holds a PrescriptionFormView, besides its own list, loading
 * and navigation calls.
 */
interface CabinetDetailView : ValueHolder<PrescriptionFormView> {
    fun showEmpty()

    fun showCabinetForm()

    fun showPatientList()

    fun refresh()

    fun hideLoading()

    fun showLoading()

    fun openCabinet(objIdentifier: CabinetObjIdentifier)

    fun openMap()

    fun start()

    fun stop()
}
