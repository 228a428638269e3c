/*
 * Declares a cabinet detail screen's actions: reload, dial desk, mobile or personal phones, open
 * map, email or a prescriber, edit the prescriber, start and stop.
 */
package app.cabinet.view

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cardreader2.ValueHolder

interface CabinetDetailView : ValueHolder<PrescriptionFormView> {
    fun reload()

    fun dialPersonalPhone()

    fun editPrescriber()

    fun dialMobilePhone()

    fun openMap()

    fun openEmail()

    fun openPrescriber(objIdentifier: CabinetObjIdentifier)

    fun dialDeskPhone()

    fun start()

    fun stop()
}
