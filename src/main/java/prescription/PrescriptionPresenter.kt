/*
 * Presenter contract for a prescription screen: a held view, plus start, stop and exit calls keyed
 * by patient id.
 */
package prescription

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriptionPresenter : ValueHolder<PrescriptionView> {
    fun start()
    fun stop()
    fun onExit(patientId: CabinetObjIdentifier)
}
