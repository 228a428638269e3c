/*
 * Declares the actions a contacts screen controller exposes: editing, dialling, opening related
 * screens, invoicing, and start/stop. It is also a ValueHolder typed on PatientSummaryView and a
 * Reloadable.
 */
package app.contacts

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver.Reloadable

interface ContactsView :
    ValueHolder<PatientSummaryView>,
    Reloadable {

    fun editCaregivers()

    fun openMap()

    fun openEmail()

    fun editAmo()

    fun dialDeskPhone()

    fun dialMobilePhone()

    fun invoicePatient()

    fun openPatient(clickedObjId: CabinetObjIdentifier)

    fun editRelatives()

    fun openFavoritePrescriber()

    fun editDetails()

    fun selectItem(itemId: Int)

    fun start()

    fun stop()

    fun openAbsences()

    fun editAmc()
}
