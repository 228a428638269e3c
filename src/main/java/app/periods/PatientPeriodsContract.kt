/*
 * Presenter contract for the periods screen: patient id, start and stop, plus reload and view
 * holding.
 */
package app.periods

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientPeriodsContract : ValueHolder<PeriodsView>, ReloadReceiver.Reloadable {
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
}
