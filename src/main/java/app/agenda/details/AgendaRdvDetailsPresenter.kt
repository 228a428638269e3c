/*
 * Loads one appointment and its patient into a detail view, then answers that view's menu, click
 * and dialog callbacks. start() runs loadData(), which fetches the appointment, its treatment
 * data, either a pending association or its detail rows, then the patient's name, post-its,
 * details, cabinet data, address and FAB items, and finally the next appointments, passing each to
 * the view in that order. Values cached during loading (patient identifier, phones, email,
 * address, prescriber, observation, name) are read by the later click handlers, which do nothing
 * while their value is still null. Every coroutine is launched on dispatcher plus the shared job,
 * which start() replaces and stop() cancels, so view, rdvId and cabinetId must be set before
 * start().
 */
package app.agenda.details

import app.cabinet.alert.RdvDeletionAlertContract
import app.cabinet.alert.RightsAlertContract
import app.ids.ViewIds
import app.media.UseCase
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.rdv.RdvPreparation
import app.rdv.agenda.HpEditState
import app.rdv.agenda.StateChangeTarget
import app.rdv3.PendingAssociation
import app.rdv3.NextRdvRow
import app.rdv3.RdvDetailsData
import app.rdv3.RdvTreatmentCareRow
import app.data2.CabinetModelRepository
import predicate.Predicate
import app.prescription.usecase.GetPrescriptionsWithUniqueRdv
import app.scenes.mappers.ScreenRoute
import patient.data.PatientAddress
import patient.data.PatientCabinetData
import patient.data.PatientDetails
import patient.data.FillPatientDraftData
import postit.PostItRow
import rdv.details.RdvDetailsRow
import analytics.Analytics
import analytics.Breadcrumbs
import billing.PrescriptionBridge
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.nullIfEmpty
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.os.Bundle
import kotlin.reflect.KFunction1

/**
 * Implements RdvView on top of single-purpose use cases. The deciders, predicate and mappers
 * choose which view methods run, and the bridge and breadcrumbs hand work on to billing and
 * tracking.
 */
class AgendaRdvDetailsPresenter(
        private val getRdv: UseCase<CabinetObjIdentifier, Rdv?>,
        private val getSubtitle: UseCase<Rdv, String>,
        private val isAbsence: UseCase<Rdv, Boolean>,
        private val getPendingAssociation: UseCase<CabinetObjIdentifier, PendingAssociation?>,
        private val getRdvDetails: UseCase<Rdv, List<RdvDetailsRow>>,
        private val getRdvTreatmentData: UseCase<Rdv, RdvDetailsData>,
        private val getPatientName: UseCase<CabinetObjIdentifier, String?>,
        private val getPatientDetails: UseCase<CabinetObjIdentifier, PatientDetails?>,
        private val getPatientCabinetData: UseCase<CabinetObjIdentifier, PatientCabinetData?>,
        private val getPatientAddress: UseCase<CabinetObjIdentifier, PatientAddress?>,
        private val getNextRdv: UseCase<Rdv, List<NextRdvRow>>,
        private val isRdvStateEditable: UseCase<StateChangeTarget, HpEditState>,
        private val editRdvTreatmentCare: UseCase<RdvTreatmentCareRow, RdvTreatmentCareRow?>,
        private val fillPatientDraft: UseCase<FillPatientDraftData, CabinetObjIdentifier>,
        private val getPatientPostIts: UseCase<CabinetObjIdentifier, List<PostItRow>?>,
        private val nextStateResolver: Transform<RtcDoneState, RtcDoneState>,
        private val preparePatientRdvDraft: UseCase<RdvPreparation, CabinetObjIdentifier>,
        private val hasPendingAbsencePredicate: Predicate<CabinetObjIdentifier>,
        private val sceneToFabItemsMapper: Transform<ScreenRoute, List<FabItem>>,
        private val userStateDecider: CabinetFeatureDecider,
        private val featureStateDecider: FeatureDecider,
        private val bridgeNavigator: PrescriptionBridge,
        private val modelResolver: CabinetModelRepository,
        private val originTracker: Breadcrumbs,
        private val dispatcher: CoroutineDispatcher) : RdvView {
    // lateinit: loadData() reads rdvId and cabinetId synchronously, so calling start() before they
    // are assigned throws UninitializedPropertyAccessException.
    override lateinit var view: RdvDetailView
    override lateinit var rdvId: String
    override lateinit var cabinetId: String
    // Set only when the PATIENT_EMAIL feature is enabled at load time, so onBackPressed() does
    // nothing otherwise.
    private var email: String? = null
    // Kept so hideDialogs() can pass it to the map, as "" when null.
    private var observation: String? = null
    private var phones: PatientDetails.Phones? = null
    // Stays "" until loading finishes, and also when the patient name use case returns null.
    private var patientName: String = ""
    override var keepAssociatedHp = false
    // Null until the first load assigns it. Every patient-scoped action checks it first, so taps
    // made before loading ends are ignored.
    private var patientIdentifier: CabinetObjIdentifier? = null
    // Stored even when null, in which case hideDialogs() shows nothing.
    private var address: PatientAddress? = null
    // Null when the patient has no prescriber, which turns dismissDialog() into a no-op.
    private var prescriberIdentifier: CabinetObjIdentifier? = null
    // Parent of every launched coroutine. After stop() cancels it, new launches are cancelled
    // straight away until start() creates a fresh Job.
    private var job = Job()

    private fun loadData() {
        val cabinetObjIdentifier = CabinetObjIdentifier(rdvId, cabinetId)
        // An appointment that cannot be found ends the coroutine early, with no retry or error
        // state and none of the patient fields assigned.
        CoroutineScope(dispatcher + job).launch {
            val rdv =
                    getRdv.run(cabinetObjIdentifier)
                            ?: return@launch

            // Subtitle and treatment data are shown before the association check, so they appear
            // whichever branch runs below.
            view.setSubtitle(getSubtitle.run(rdv))
            displayRdvDetailsData(getRdvTreatmentData.run(rdv))

            val pendingAssociation = getPendingAssociation.run(rdv.cabinetObjId())
            // A pending association takes priority: the detail rows are then not fetched at all.
            // An empty detail list becomes null through nullIfEmpty() and shows the retry state
            // instead of an empty list.
            if (pendingAssociation != null) {
                view.showPendingAssociation(pendingAssociation)
            } else {
                val rdvDetails = getRdvDetails.run(rdv)
                        .nullIfEmpty()
                if (rdvDetails == null)
                    view.showRetry()
                else
                    view.showRdvDetails(isAbsence.run(rdv), rdvDetails)
            }

            // Assigned a newly built identifier, so it is never null here and the block below
            // always runs once an appointment was found.
            patientIdentifier = CabinetObjIdentifier(rdv.getPatientId(), cabinetId)

            patientIdentifier?.let { identifier ->
                val patientName = getPatientName.run(identifier)
                this@AgendaRdvDetailsPresenter.patientName = patientName ?: ""

                withListOrElse(getPatientPostIts.run(identifier), view::displayPostIts, view::displayNoPostIts)

                getPatientDetails.run(identifier)?.let {
                    displayPatientDetails(it)
                }

                getPatientCabinetData.run(identifier)?.let {
                    displayPatientCabinet(it)
                }

                // Unlike its neighbours this is let, not ?.let, so a null address reaches
                // displayAddress, which hides the search.
                getPatientAddress.run(identifier).let {
                    displayAddress(it)
                }

                val patientFabItems = sceneToFabItemsMapper.apply(ScreenRoute.AgendaRdvDetailsRoute(identifier))
                view.showPatientItems(patientFabItems, identifier)
            }

            // Runs after the patient block, so next appointments are shown last.
            withListOrElse(getNextRdv.run(rdv), view::displayNextRdv, view::displayNoOngoingRdv)
        }
    }

    // Caches the address for hideDialogs(). With no address the search is hidden and neither
    // address-2 view method is called.
    private fun displayAddress(address: PatientAddress?) {
        this.address = address
        if (address == null) {
            view.hideSearch()
        } else {
            view.showAddress(address.address, address.city, address.latLng)
            withStringOrElse(address.address2, view::displayAddress2, view::displayNoAddress2)
        }
    }

    // Caches the prescriber identifier and observation for dismissDialog() and hideDialogs(). When
    // userStateDecider is disabled, the cabinet name is not shown and showSaveSuccess() is called
    // in its place.
    private fun displayPatientCabinet(patientData: PatientCabinetData) {
        prescriberIdentifier = patientData.prescriber?.identifier
        observation = patientData.observation
        withStringOrElse(patientData.prescriber?.name, view::displayFavoritePrescriber, view::displayNoFavoritePrescriber)
        withStringOrElse(patientData.observation, view::displayObservations, view::displayNoObservations)


        if (userStateDecider.isEnabled()) {
            withStringOrElse(patientData.cabinet, view::displayCabinet, view::displayNoCabinet)
        } else {
            view.showSaveSuccess()
        }
    }

    // Each missing field picks a different view call: no social security number calls
    // showProgress(), no birth date calls showSync(), and no phones object calls showEmptyView().
    // The phones are cached for showEmptyState() and onMobileClick().
    private fun displayPatientDetails(patientDetails: PatientDetails) {
        patientDetails.socialSecurity?.let {
            view.showRawData(it)
        } ?: view.showProgress()

        patientDetails.birthDate?.let {
            view.showDateOfBirth(it)
        } ?: view.showSync()

        phones = patientDetails.phones
        // Falls back to the empty view when there are no phones or no mobile number
        patientDetails.phones?.let {
            withStringOrElse(it.desk, view::displayDeskPhone)
            withStringOrElse(it.mobile, view::displayMobilePhone)
        } ?: view.showEmptyView()

        // With the feature off the email is neither shown nor cached, so the email field keeps its
        // previous value.
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.PATIENT_EMAIL)) {
            email = patientDetails.email
            withStringOrElse(patientDetails.email, view::displayEmail, view::hideEmail)
        } else {
            view.hideEmail()
        }
    }

    private fun displayRdvDetailsData(rdvDetailsData: RdvDetailsData) {
        withStringOrElse(rdvDetailsData.rdvTreatmentHpName, view::displayTreatmentHp, view::displayNoTreatmentHp)

        withStringOrElse(rdvDetailsData.note, view::displayNote, view::displayNoNote)

        // The zone is handled only when FeatureDecider.negated returns true for
        // CABINET_FEATURE_SET. Otherwise neither zone view method is called.
        if (FeatureDecider.negated(featureStateDecider, FeatureDecider.Feature.CABINET_FEATURE_SET)) {
            withStringOrElse(rdvDetailsData.zone, view::displayZone, view::displayNoZone)
        }

        view.showDate(rdvDetailsData.date)
        view.showCareLocation(rdvDetailsData.careLocationType)
    }


    override fun start() {
        // A fresh Job is required because a cancelled Job cannot be reused. Without it, loading
        // after stop() would be cancelled at once.
        job = Job()
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    // Asks whether the care item's state may change, passing keepAssociatedHp along, and hands the
    // result to RightsAlertContract with this presenter and the view.
    override fun verifyRtcIsEditable(rdvTreatmentCareRow: RdvTreatmentCareRow) {
        CoroutineScope(dispatcher + job).launch {
            val hpEditState = isRdvStateEditable.run(StateChangeTarget.SingleCareStateChangeTarget(rdvTreatmentCareRow.rdvTreatmentCare.cabinetObjId(), keepAssociatedHp))
            RightsAlertContract.checkRightsForCareItem(this@AgendaRdvDetailsPresenter, hpEditState, view, rdvTreatmentCareRow)
        }
    }

    override fun onRightsChecked(item: RdvTreatmentCareRow, alerts: Set<HpEditState.HpAlert>) {
        // Passes updateRtcState as the action that RightsAlertContract may apply to the item once
        // the alerts are settled.
        RightsAlertContract.applyRightsAlerts(this, view, item, alerts, this::updateRtcState)
    }

    // Shows the cached desk number. Before loading, or without phones or a desk number, nothing
    // happens.
    override fun showEmptyState() {
        phones?.let {
            it.desk?.let {
                view.showFormattedNumber(it)
            }
        }
    }

    // Opens the prescriber screen with the patient's identifier, not the prescriber's.
    override fun clearSelection() {
        patientIdentifier?.let {
            view.openPrescriber(it)
        }
    }

    override fun dismissDialog() {
        prescriberIdentifier?.let {
            view.openPrescriberProfile(it)
        }
    }

    override fun onPatientSelected() {
        prepareDraftFor(view::launchEditDetails)
    }

    // Shared by the actions that need a filled patient draft first: the draft identifier from
    // fillPatientDraft is passed to onSuccess on the job's scope.
    private fun prepareDraftFor(onSuccess: KFunction1<CabinetObjIdentifier, Unit>) {
        patientIdentifier?.let {
            CoroutineScope(dispatcher + job).launch {
                val prepareDraft = fillPatientDraft.run(FillPatientDraftData(it))
                onSuccess(prepareDraft)
            }
        }
    }

    override fun selectItem(itemId: Int) {
        // Ids not listed are ignored. For the two tracked entries the analytics event is logged
        // even when no patient identifier is loaded yet.
        when (itemId) {
            ViewIds.menuTimeline -> openRdvTimeline()
            ViewIds.menuIxveRen -> {
                onIxveRen()
                Analytics.logEvent("patient_detail", Bundle().withString("origin", "agenda"))
            }
            ViewIds.menuPrescription -> openPrescriptionOrAbsenceAlert()
            ViewIds.menuNewRdv -> prepareNewPatientRdv()
            ViewIds.menuPatientHistory -> openPatientHistoryOrAlert()
            ViewIds.menuInvoice -> {
                prepareNewPrescription()
                // The breadcrumb is added after prepareNewPrescription returns, so the bridge does
                // not see "invoice_isolated" during that call.
                originTracker.add("invoice_isolated")
                Analytics.logEvent("invoicing_isolated_launch", Bundle().withString("origin", "rdv"))
            }
        }
    }

    override fun openPrescriptionDetail() {
        patientIdentifier?.let {
            bridgeNavigator.invoicePatient(it)
        }
    }

    private fun openRdvTimeline() {
        patientIdentifier?.let {
            view.openTimeline(it)
        }
    }

    private fun prepareNewPatientRdv() {
        patientIdentifier?.let {
            CoroutineScope(dispatcher + job).launch {
                val rdvIdentifier = preparePatientRdvDraft.run(RdvPreparation(it))
                view.openDraftEditor(rdvIdentifier)
            }
        }
    }

    private fun openPrescriptionOrAbsenceAlert() {
        patientIdentifier?.let {
            // A pending absence for the patient shows a dialog instead of opening the
            // prescription.
            if (hasPendingAbsencePredicate.apply(it)) {
                view.showDialog()
            } else {
                view.openPrescription(it)
            }
        }
    }

    private fun prepareNewPrescription() {
        patientIdentifier?.let {
            // Links the new prescription to both the patient and this appointment, whose
            // identifier is rebuilt from rdvId and cabinetId.
            bridgeNavigator.prepareNewPrescriptionFor(it, CabinetObjIdentifier.of(rdvId, cabinetId))
        }
    }

    // Same draft step as onPatientSelected(), but opens the draft preview instead of the edit
    // screen.
    fun onIxveRen() {
        patientIdentifier?.let {
            CoroutineScope(dispatcher + job).launch {
                val prepareDraft = fillPatientDraft.run(FillPatientDraftData(it))
                view.openDraftPreview(prepareDraft)
            }
        }
    }

    private fun openPatientHistoryOrAlert() {
        patientIdentifier?.let {

            // The cabinet is looked up by the patient's cabinetId. A missing cabinet and a null or
            // empty associatedHpId both lead to the alert.
            val maybeCabinet = modelResolver.findCabinet(it.cabinetId)
            val associatedHpId = maybeCabinet?.associatedHpId
            if (associatedHpId.isNullOrEmpty()) {
                view.showNoAssociatedHpAlert(it.cabinetId)
            } else {
                view.openPatientHistory(it)
            }
        }
    }

    override fun reload() {
        // Does not renew the job, so after stop() and before start() the reload is cancelled
        // straight away.
        loadData()
    }

    override fun openPatientDetails() {
        patientIdentifier?.let {
            view.openPatientRecord(it)
        }
    }

    // Optimistic update: the next done state is written into the row in place and redrawn first,
    // then saved in the background. The edit use case's returned row is discarded. For example,
    // the stored index is turned into an RtcDoneState, passed through nextStateResolver, and its
    // rawValue written back.
    private fun updateRtcState(rdvTreatmentCareRow: RdvTreatmentCareRow) {
        val doneState = RtcDoneState.fromIndex(rdvTreatmentCareRow.rdvTreatmentCare.doneState)
        val nextState = nextStateResolver.apply(doneState)
        rdvTreatmentCareRow.rdvTreatmentCare.doneState = nextState.rawValue
        view.hideProgress()
        view.showTreatmentCareRow(rdvTreatmentCareRow)

        CoroutineScope(dispatcher + job).launch {
            editRdvTreatmentCare.run(rdvTreatmentCareRow)
        }
    }

    override fun refreshAppointments() {
        patientIdentifier?.let {
            view.openRdvDetails(it)
        }
    }

    override fun refreshNextRdv() {
        // Fetches the appointment again rather than keeping it from loadData(). If it no longer
        // exists, the next-appointments section is left unchanged.
        CoroutineScope(dispatcher + job).launch {
            val rdv = getRdv.run(CabinetObjIdentifier(rdvId, cabinetId)) ?: return@launch
            val nextRdvs = getNextRdv.run(rdv)
            if (nextRdvs.isEmpty()) {
                view.displayNoOngoingRdv()
            } else {
                view.displayNextRdv(nextRdvs)
            }
        }
    }

    override fun onAppointmentClick(item: RdvTreatmentCareRow) {
        // The identifier is built from the treatment care item, with a lambda that supplies this
        // presenter's rdvId.
        val cabinetObjIdentifier = CabinetObjIdentifier.fromSameCabinet(item.rdvTreatmentCare) { this.rdvId }
        bridgeNavigator.openAppointment(cabinetObjIdentifier)
    }

    override fun hideDialogs() {
        // Opens the map with the cached address, patient name and observation. Nothing happens if
        // no address was loaded.
        address?.let {
            view.showPlaceOnMap(it.address, it.latLng, patientName, observation ?: "")
        }
    }

    override fun onMobileClick() {
        phones?.let {
            it.mobile?.let {
                view.showFormattedNumber(it)
            }
        }
    }

    override fun onDeleteClick() {
        // First of two deletion steps: RdvDeletionAlertContract processes the click for this
        // appointment, and the confirmation later arrives through onConfirmDeleteClick with the
        // prescription data.
        CoroutineScope(dispatcher + job).launch {
            val cabinetObjIdentifier = CabinetObjIdentifier(rdvId, cabinetId)
            RdvDeletionAlertContract.processOnDeleteClick(this@AgendaRdvDetailsPresenter, view, cabinetObjIdentifier)
        }
    }

    override fun onConfirmDeleteClick(data: GetPrescriptionsWithUniqueRdv.Data) {
        // Deletes with the data gathered at the first step. The identifier is rebuilt from rdvId
        // and cabinetId, so both must still name the same appointment.
        CoroutineScope(dispatcher + job).launch {
            val cabinetObjIdentifier = CabinetObjIdentifier(rdvId, cabinetId)
            RdvDeletionAlertContract.deleteRdvWithData(this@AgendaRdvDetailsPresenter, view, cabinetObjIdentifier, data)
        }
    }

    override fun onBackPressed() {
        // Shows the email cached by displayPatientDetails. It stays null unless the email feature
        // was enabled during loading.
        email?.let {
            view.showEmail(it)
        }
    }
}
