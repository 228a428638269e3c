/*
 * Turns an engine show-UI request into an explicit intent for one bridge activity. screenOf looks
 * the activity class up by view name, and route builds the intent and copies the session's mode,
 * patient and prescription cabinet into extras. The session is read on every call, so each intent
 * carries the values the session holds at that moment. route only returns the intent; launching it
 * is left to the caller.
 */
package app.bridge.mapper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.bridge.EditThirdPayingModeActivity
import com.dornebex.albusair.scenes.bridge.ralleno.SelectBeneficiaryActivity
import com.dornebex.albusair.scenes.bridge.ralleno.birthday.BridgeSelectBirthdayCenturyFromRallenoActivity
import com.dornebex.albusair.scenes.bridge.ralleno.locality.BridgeLocalitySelectFromRallenoActivity
import com.dornebex.albusair.scenes.invoice.BridgeFormatInvoiceActivity
import com.dornebex.albusair.scenes.invoice.BridgeReadRallenoActivity
import com.dornebex.albusair.scenes.invoice.amc.care.BridgeUpdateCareAmcActivity
import com.dornebex.albusair.scenes.invoice.amc.directory.BridgeAmcDirectoryActivity
import com.dornebex.albusair.scenes.invoice.amc.formula.parameter.BridgeSelmeLixParameterActivity
import com.dornebex.albusair.scenes.invoice.amc.formula.select.BridgeSelectSelmeLixActivity
import com.dornebex.albusair.scenes.invoice.amc.rooting.details.BridgeDetailGalveNiaInfoActivity
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.BridgeListGalveNiaInfoActivity
import com.dornebex.albusair.scenes.invoice.amo.BridgeUpdateCareAmoActivity
import com.dornebex.albusair.scenes.invoice.care.BridgeInvoiceCaresActivity
import com.dornebex.albusair.scenes.invoice.ik.BridgeUpdateIkAbatmentRateActivity
import com.dornebex.albusair.scenes.invoice.infos.BridgeSelectPeriodAndHpToInvoiceActivity
import com.dornebex.albusair.scenes.invoice.show.BridgeInvoicesActivity
import com.dornebex.albusair.scenes.invoice.sts.BridgeStsAssistanceActivity
import com.dornebex.albusair.scenes.invoice.sts.BridgeStsTarificationActivity
import com.dornebex.albusair.scenes.invoice.success.BridgeInvoiceSavedActivity
import com.dornebex.albusair.scenes.prescription.edit.agreement.BridgePrescriptionAgreementActivity
import com.dornebex.albusair.scenes.prescription.edit.amc.PelbeMexActivity
import com.dornebex.albusair.scenes.prescription.edit.amo.BridgePrescriptionAmoActivity
import com.dornebex.albusair.scenes.prescription.edit.at.BridgePrescriptionSelectAtInfoActivity
import com.dornebex.albusair.scenes.prescription.edit.details.BridgePrescriptionDetailsActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.payingmode.BridgePrescriptionPayingModeActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.summary.PrescriptionPaymentSummaryActivity
import com.dornebex.albusair.scenes.prescription.edit.treatment.BridgePrescriptionTreatmentActivity
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.utils.putCabinetId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.putSessionMode

/**
 * Opens the bridge screens by the engine's view name. A view with no screen here gives null, so
 * the show-UI chain can hand it on. The intent carries the session's patient, cabinet and mode,
 * which the screens read back.
 */
class UiRequestRouter(
    private val context: Context,
    private val session: BridgeSession,
) {

    /**
     * Matches the view name exactly and case-sensitively. Two names share one screen: the
     * prescription flow's and the invoice flow's AMC support action both open PelbeMexActivity.
     * Any other name, including an empty one, gives null. Example: "Invoice_Terminated" gives
     * BridgeInvoiceSavedActivity, while "invoice_terminated" gives null. A new screen needs only a
     * new branch here; route needs no change.
     */
    private fun screenOf(view: String): Class<out Activity>? = when (view) {
        "PW_EditPrescriptionHeader" -> BridgePrescriptionDetailsActivity::class.java
        "PW_EditTreatment" -> BridgePrescriptionTreatmentActivity::class.java
        "PW_EditTreatmentAgreement" -> BridgePrescriptionAgreementActivity::class.java
        "PW_PEC_SelectAmoDataToEdit" -> BridgePrescriptionAmoActivity::class.java
        "PW_PEC_SelectAmcSupportAction", "Invoice_SelectAmcSupportAction" -> PelbeMexActivity::class.java
        "PW_PEC_EditSupportedCareType" -> PrescriptionPaymentContextSummaryActivity::class.java
        "PW_PEC_SelectAtInfo" -> BridgePrescriptionSelectAtInfoActivity::class.java
        "PW_PEC_SelectPayingMode" -> BridgePrescriptionPayingModeActivity::class.java
        "PW_PEC_PrescriptionPaymentSummary" -> PrescriptionPaymentSummaryActivity::class.java
        "PW_Terminated" -> BridgePrescriptionSavedActivity::class.java
        "Invoice_SelectPeriodAndModeFacturation" -> BridgeSelectPeriodAndHpToInvoiceActivity::class.java
        "Invoice_ListInvoice" -> BridgeInvoicesActivity::class.java
        "Invoice_InvoiceCareList" -> BridgeInvoiceCaresActivity::class.java
        "Invoice_UpdateCareAmountAMO" -> BridgeUpdateCareAmoActivity::class.java
        "Invoice_UpdateCareAmountAMC" -> BridgeUpdateCareAmcActivity::class.java
        "Invoice_UpdateCareIKAbatmentRate" -> BridgeUpdateIkAbatmentRateActivity::class.java
        "Invoice_AmcDirectory" -> BridgeAmcDirectoryActivity::class.java
        "Invoice_SelectSelmeLix" -> BridgeSelectSelmeLixActivity::class.java
        "Invoice_SelmeLixParameter" -> BridgeSelmeLixParameterActivity::class.java
        "Invoice_ListGalveNiaInfo" -> BridgeListGalveNiaInfoActivity::class.java
        "Invoice_DetailGalveNiaInfo" -> BridgeDetailGalveNiaInfoActivity::class.java
        "Invoice_FormaterFacture" -> BridgeFormatInvoiceActivity::class.java
        "Invoice_StsTarification" -> BridgeStsTarificationActivity::class.java
        "Invoice_StsAssistance" -> BridgeStsAssistanceActivity::class.java
        "Invoice_Terminated" -> BridgeInvoiceSavedActivity::class.java
        "EditThirdPayingMode" -> EditThirdPayingModeActivity::class.java
        "SelectBeneficiary" -> SelectBeneficiaryActivity::class.java
        "SelectBirthdayCenturyFromRalleno" -> BridgeSelectBirthdayCenturyFromRallenoActivity::class.java
        "LocalitySelectFromRalleno" -> BridgeLocalitySelectFromRallenoActivity::class.java
        "ReadRalleno" -> BridgeReadRallenoActivity::class.java
        else -> null
    }

    /**
     * For an unknown view it returns null before creating an intent or reading the session.
     * Otherwise the mode extra is always set, and the patient and cabinet extras appear only for
     * the values the session holds.
     */
    fun route(request: ShowUiRequest): Intent? {
        val screen = screenOf(request.view) ?: return null
        // The intent targets the chosen class through the stored context; the mode is written
        // whatever the patient and prescription state.
        val intent = Intent(context, screen).putSessionMode(session.mode)
        // The prescription's cabinet wins; without one the patient's identifier gives it.
        session.patientId?.let { intent.putPatientIdentifier(it) }
        // Only the cabinetId of the prescription id is passed, not the prescription id itself.
        // Example: a session with a patient and no prescription yields mode and patient extras,
        // with no cabinet extra from this line; with both, all three extras are set.
        session.prescriptionId?.let { intent.putCabinetId(it.cabinetId) }
        // Returned as is, for the caller to start.
        return intent
    }
}
