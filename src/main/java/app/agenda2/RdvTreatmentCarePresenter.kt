/*
 * Declares the screen side of the appointment treatment-care feature. It combines display methods
 * (show and hide), user-event handlers (on…) and the rights and deletion alert views it inherits.
 * RdvTreatmentCareView holds an instance of this type.
 */
package app.agenda2

import app.cabinet.alert.RdvDeletionAlertContract
import app.cabinet.alert.RightsAlertContract
import app.rdv3.PendingAssociation
import app.rdv3.RdvTreatmentCareRow
import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import postit.PostItRow
import rdv.details.RdvDetailsRow
import java.util.Date

interface RdvTreatmentCarePresenter : RightsAlertContract.RightsView<RdvTreatmentCareRow>,
    RdvDeletionAlertContract.View {
    fun onRowSelected(rdvTreatmentCareRow: RdvTreatmentCareRow)

    fun showItems(items: List<PostItRow>)

    fun hideItems()

    fun onTreatmentDetailClicked()

    fun showPatientName(patientName: String)

    fun showHpName(hpName: String)

    fun onBackPressed()

    fun onAddCare()

    fun onPendingAssociationSelected(pendingAssociation: PendingAssociation)

    /**
     * isAbsence accompanies the rows so that the display can differ for an absence.
     */
    fun showRdvDetails(rdvDetailsRows: List<RdvDetailsRow>, isAbsence: Boolean)

    fun onDateSelected(date: Date)

    fun onCareLocationSelected(careLocationType: CareLocationType)

    fun onRefresh()
}
