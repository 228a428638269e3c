/*
 * Contract for the renewal presenter: prescription id, view, stepping through treatments with date
 * picks, and start and stop calls.
 */
package renew

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface RenewContract : ValueHolder<RenewView> {

    var prescriptionId: CabinetObjIdentifier

    fun loadFirstTreatment()
    fun selectDate(treatmentId: CabinetObjIdentifier, date: Date?)

    fun start()
    fun stop()
}
