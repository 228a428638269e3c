/*
 * Loads one patient's record and passes each section to a PatientSummaryView, then handles the
 * view's actions: editors, dialling, the map, email, invoicing and analytics. openPatient stores
 * the patient identifier, and start creates the parent Job and runs loadData. view, the identifier
 * and the Job are all lateinit, so all three must be set before start. loadData saves phones,
 * email, address, prescriber, observations and the has-flags in fields. The action handlers later
 * read these fields to decide what to open and whether to log an add or a modify event. stop
 * cancels every coroutine launched under the parent Job, and a later start replaces that Job.
 */
package app.contacts

import android.os.Bundle
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.ids.ViewIds
import app.media.UseCase
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.scenes.mappers.ScreenRoute
import billing.PrescriptionBridge
import analytics.Analytics
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.PatientContactType
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.withString
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import patient.data.FillPatientDraftData
import patient.data.PatientAddress
import patient.data.PatientAmcs
import patient.data.PatientAmo
import patient.data.PatientCabinetData
import patient.data.PatientDetails
import patient.data.PatientDetailsContactRow
import postit.PostItRow
import predicate.Predicate

/**
 * Implements the ContactsView actions, so the screen calls into this class and this class answers
 * by calling methods on view.
 */
class PatientDetailsPresenter(private val getPatientName: UseCase<CabinetObjIdentifier, String>, private val getPatientDetails: UseCase<CabinetObjIdentifier, PatientDetails>, private val getPatientCabinetData: UseCase<CabinetObjIdentifier, PatientCabinetData>, private val getPatientAddress: UseCase<CabinetObjIdentifier, PatientAddress>, private val getPatientAmo: UseCase<CabinetObjIdentifier, PatientAmo>, private val getPatientContactRelativeRows: UseCase<CabinetObjIdentifier, List<PatientDetailsContactRow>>, private val getPatientContactCaregiverRows: UseCase<CabinetObjIdentifier, List<PatientDetailsContactRow>>, private val getPatientAmcs: UseCase<CabinetObjIdentifier, PatientAmcs>, private val fillPatientDraft: UseCase<FillPatientDraftData, CabinetObjIdentifier>, private val getPatientPostIts: UseCase<CabinetObjIdentifier, List<PostItRow>>, private val hasPendingAbsencePredicate: Predicate<CabinetObjIdentifier>, private val sceneToFabItemsMapper: Transform<ScreenRoute, List<FabItem>>, private val userStateDecider: CabinetFeatureDecider, private val featureStateDecider: FeatureDecider, private val analytics: Analytics, private val bridgeNavigator: PrescriptionBridge, private val modelResolver: CabinetModelRepository, private val dispatcher: CoroutineDispatcher) : ContactsView {
    /**
     * Must be assigned before start, because loadData calls view right away.
     */
    override lateinit var view: PatientSummaryView
    private lateinit var patientId: CabinetObjIdentifier
    /**
     * Parent of the load coroutine and of every draft coroutine from prepareDraftFor. Cancelling
     * it in stop cancels all of them.
     */
    private lateinit var job: Job
    private lateinit var patientName: String
    /**
     * Holds the phones from the last details load and is null until then. dialDeskPhone and
     * dialMobilePhone read it.
     */
    private var contactPhones: PatientDetails.Phones? = null
    private var email: String? = null
    private var address: PatientAddress? = null
    private var favoritePrescriber: CabinetObjIdentifier? = null
    private var observations: String? = null
    /**
     * Stays false when the contacts feature is off, because showContacts is then never called, so
     * editRelatives logs an add event.
     */
    private var hasRelativeContacts = false
    private var hasCaregiverContacts = false
    private var hasPatientAmo = false
    private var hasPatientAmc = false
    /**
     * Only the current load is tracked here, so a reload can cancel a load still running before it
     * starts a new one.
     */
    private var loadJob: Job? = null
    private fun loadData() {
        // Cancelling first stops two overlapping loads from writing the view and the cached fields
        // in an interleaved way.
        loadJob?.cancel()
        // Built on the parent Job, so stop also cancels this coroutine.
        loadJob = CoroutineScope(dispatcher + job).launch {
            // The sections load one after another in this order. A null details or cabinet result
            // skips that section's show call, so the view keeps whatever it showed for that
            // section before.
            val name = getPatientName.run(patientId)
            // Falls back to an empty string so openMap can always read patientName once this
            // step has run.
            patientName = name ?: ""
            val patientDetails = getPatientDetails.run(patientId)
            if (patientDetails != null) {
                showPatientDetails(patientDetails)
            }
            val patientCabinetData = getPatientCabinetData.run(patientId)
            if (patientCabinetData != null) {
                showCabinetData(patientCabinetData)
            }
            val notes = getPatientPostIts.run(patientId)
            withListOrElse(
                notes,
                view::showItems,
                view::hidePostIts
            )
            val patientAddress = getPatientAddress.run(patientId)
            updateAddress(patientAddress)
            // Relatives and caregivers are fetched only while the contacts feature is enabled.
            // Otherwise no contact section is updated.
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.PATIENT_CONTACTS)) {
                val relativeContacts = getPatientContactRelativeRows.run(patientId)
                val carerContacts = getPatientContactCaregiverRows.run(patientId)
                showContacts(relativeContacts, carerContacts)
            }
            val patientAmo = getPatientAmo.run(patientId)
            showPatientAmo(patientAmo)
            val patientAmcs = getPatientAmcs.run(patientId)
            showPatientAmcs(patientAmcs)
        }
        // Runs right after the launch call and does not wait for the load, so the action items
        // appear whatever the load returns.
        view.showContactItems(sceneToFabItemsMapper.apply(ScreenRoute.PatientDetailsRoute(patientId)))
    }

    private fun showPatientDetails(patientDetails: PatientDetails) {
        view.showAvatar(patientDetails.avatarUrl)
        view.setAbsentVisible(patientDetails.isAbsent)
        // A non-active situation takes precedence over the Ralleno checks; the Ralleno state is only
        // looked at for active patients.
        if (patientDetails.situation != Situation.ACTIVE) {
            // Any situation other than ACTIVE passes its death date along to the view, whether or
            // not that date is set.
            view.showSituation(patientDetails.situation, patientDetails.deathDate)
        } else if (!patientDetails.rallenoRead) {
            view.showRallenoCardError()
        } else {
            view.hideSituation()
            view.hideRallenoCardStatus()
        }
        val socialSecurity = patientDetails.socialSecurity
        if (socialSecurity != null) {
            view.showSocialSecurity(socialSecurity)
        } else {
            view.showNoSocialSecurity()
        }
        val birthDate = patientDetails.birthDate
        if (birthDate != null) {
            view.showDateOfBirth(birthDate)
        } else {
            view.showNoDateOfBirth()
        }
        if (patientDetails.isBirthday) {
            view.showAnimation()
        } else {
            view.hideAnimation()
        }
        // Cached before the null check, so a details load without phones clears the numbers that
        // the dial actions use.
        val mPhones = patientDetails.phones
        this.contactPhones = mPhones
        if (mPhones != null) {
            withStringOrElse(
                    mPhones.desk,
                    view::showPhoneNumber
            )
            // A null result means no mobile number was shown
            if (withStringOrElse(
                    mPhones.mobile,
                    view::showMobileNumber
            ) == null) {
                view.showNoPhoneNumber()
            }
        } else {
            view.showNoPhoneNumber()
        }
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.PATIENT_EMAIL)) {
            val email = patientDetails.email
            // Stored only when the feature is on, so openEmail does nothing while it is off.
            this.email = email
            withStringOrElse(
                email,
                view::showEmail,
                view::hideEmail
            )
        } else {
            view.hideEmail()
        }
    }

    /**
     * Rows of the Empty type count as no contacts. For example, a relatives list holding only one
     * PatientDetailsContactRowEmpty gives hasRelativeContacts false and the add label. A list with
     * one real row gives true and the modify label.
     */
    private fun showContacts(relativeContacts: List<PatientDetailsContactRow>, carerContacts: List<PatientDetailsContactRow>) {
        hasRelativeContacts = relativeContacts.isNotEmpty() && relativeContacts.none { it is PatientDetailsContactRow.PatientDetailsContactRowEmpty }
        hasCaregiverContacts = carerContacts.isNotEmpty() && carerContacts.none { it is PatientDetailsContactRow.PatientDetailsContactRowEmpty }
        // The contacts group is shown whenever this runs, even when both lists are empty.
        view.showContactsGroup()
        view.showRelatives(relativeContacts, if (hasRelativeContacts) ResourceIds.modifyContactsLabel else ResourceIds.addContactsLabel)
        view.showCaregivers(carerContacts, if (hasCaregiverContacts) ResourceIds.modifyContactsLabel else ResourceIds.addContactsLabel)
    }

    private fun showCabinetData(patientCabinetData: PatientCabinetData) {
        val favoritePrescriber = patientCabinetData.prescriber
        // Only the identifier is kept, for openFavoritePrescriber to open the prescriber detail.
        this.favoritePrescriber = favoritePrescriber?.id
        this.observations = patientCabinetData.observation
        withStringOrElse(
                favoritePrescriber?.name,
                view::showPrescriberName,
                view::showNoPrescriber
        )
        withStringOrElse(
                patientCabinetData.observation,
                view::showObservations,
                view::showNoObservations
        )
        // While the cabinet feature set is off, neither showZone nor showNoZone is called, so the
        // zone area keeps its current state.
        if (featureStateDecider.isEnabled(FeatureDecider.Feature.CABINET_FEATURE_SET)) {
            withStringOrElse(
                    patientCabinetData.zone,
                    view::showZone,
                    view::showNoZone
            )
        }
        val cabinetId = patientCabinetData.cabinet
        // The cabinet name or no-cabinet state is shown only when isOffline is true. Otherwise the
        // cabinet row is hidden.
        if (userStateDecider.isOffline()) {
            withStringOrElse(
                cabinetId,
                view::showCabinetName,
                view::showNoCabinet
            )
        } else {
            view.hideCabinet()
        }
    }

    private fun showPatientAmo(patientAmo: PatientAmo?) {
        // Remembered so editAmo logs a modify event rather than an add event.
        hasPatientAmo = patientAmo != null
        // Editing is refused for holder-only users, both in the AMO card and in the no-AMO state.
        val allowEditing = userStateDecider.isHolderOnly().not()
        if (patientAmo != null) {
            view.showPatientInfo(patientAmo.name, patientAmo.info0, patientAmo.info1, patientAmo.dates, patientAmo.rallenoRead, allowEditing, patientAmo.isAld)
        } else {
            view.setEditable(allowEditing)
        }
    }

    /**
     * Unlike the other sections, the AMC result is not checked for null before its fields are
     * read.
     */
    private fun showPatientAmcs(patientAmcs: PatientAmcs) {
        val amc = patientAmcs.amc
        // The AMC and the Ralleno AMC are shown independently; either can be missing.
        hasPatientAmc = amc != null
        if (amc != null) {
            view.showRights(amc.type, amc.details, amc.rightPeriod, amc.isActive)
        } else {
            view.showNoAmc()
        }
        val rallenoAmc = patientAmcs.rallenoAmc
        if (rallenoAmc != null) {
            view.showRightsPeriod(rallenoAmc.type, rallenoAmc.details, rallenoAmc.rightPeriod, rallenoAmc.isActive)
        } else {
            view.hideAmc()
        }
    }

    private fun updateAddress(patientAddress: PatientAddress?) {
        // Stored even when null, which disables the map action in openMap.
        address = patientAddress
        if (patientAddress == null) {
            view.hideMap()
        } else {
            view.showLocation(patientAddress.address, patientAddress.city, patientAddress.latLng)
            withStringOrElse(
                    patientAddress.address2,
                    view::showSecondAddress,
                    view::hideSecondAddress
            )
        }
    }

    override fun editCaregivers() {
        prepareDraftFor(view::openContactsEditor)
        analytics.logEvent(if (hasCaregiverContacts) "patient_detail_contact_caregiver_modify" else "patient_detail_contact_caregiver_add", null)
    }

    /**
     * The action is a view method reference. It receives the identifier returned by filling the
     * draft, and it runs inside the parent Job, so stop cancels it.
     */
    private fun prepareDraftFor(action: KFunction1<CabinetObjIdentifier, Unit>) {
        CoroutineScope(dispatcher + job).launch {
            action(fillPatientDraft.run(FillPatientDraftData(patientId = patientId)))
        }
    }

    override fun openMap() {
        // Inside run, address and city are the PatientAddress properties. Nothing happens when no
        // address has loaded.
        address?.run {
            // Each part is trimmed, then the joined text is trimmed. For example, address " 1 Main
            // St " with an empty city gives "1 Main St\n", which the final trim turns into "1 Main
            // St".
            val fullAddress = listOf(address, city).joinToString("\n") { it.trim() }.trim()
            // Passes an empty string when there are no observations.
            view.showAddressOnMap(fullAddress, latLng, patientName, observations ?: "")
        }
    }

    override fun openEmail() {
        // Does nothing until a details load has run with the email feature on.
        email?.run { view.sendEmail(this) }
    }

    override fun editAmo() {
        prepareDraftFor(view::openAmoEditor)
        analytics.logEvent(if (hasPatientAmo) "patient_detail_patient_amo_modify" else "patient_detail_patient_amo_add", null)
    }

    /**
     * Starts a new prescription for the patient. invoicePatient instead passes the identifier to
     * the bridge's invoicePatient.
     */
    private fun launchInvoicing() {
        bridgeNavigator.prepareNewPrescriptionFor(patientId)
    }

    override fun dialDeskPhone() {
        // Dials only when a desk number is cached. dialMobilePhone works the same way with the
        // mobile number.
        contactPhones?.desk?.run { view.dialNumber(this) }
    }

    override fun dialMobilePhone() {
        contactPhones?.mobile?.run { view.dialNumber(this) }
    }

    override fun invoicePatient() = bridgeNavigator.invoicePatient(patientId)

    override fun editRelatives() {
        prepareDraftFor(view::openContactsEditor)
        analytics.logEvent(if (hasRelativeContacts) "patient_detail_contact_relative_modify" else "patient_detail_contact_relative_add", null)
    }

    /**
     * Depends on start having run, since loadData builds its scope on the lateinit job.
     */
    override fun reload() = loadData()
    override fun openFavoritePrescriber() {
        // Null when the cabinet data had no prescriber, and then the action does nothing.
        favoritePrescriber?.run { view.openPrescriberDetail(this) }
    }

    private fun chooseFavoritePrescriber() {
        // A missing cabinet makes the chained value null, so isNullOrEmpty is true. The
        // access-rights branch then runs, just as it does for an empty associatedHpId.
        val model = modelResolver.findCabinet(patientId.cabinetId)

        if (model?.associatedHpId.isNullOrEmpty()) {
            view.setAccessRights(
                userStateDecider.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(patientId.cabinetId)),
                patientId.cabinetId
            )
        } else {
            view.openPrescriptions(patientId)
        }
    }

    override fun editDetails() {
        prepareDraftFor(view::openDetailsEditor)
    }

    /**
     * Ids that match no branch are ignored.
     */
    override fun selectItem(itemId: Int) {
        when (itemId) {
            ViewIds.patientCardItem -> view.openObservationTimeline(patientId)
            ViewIds.absenceItem -> handleAmoAction()
            ViewIds.prescriberItem -> chooseFavoritePrescriber()
            ViewIds.invoicingItem -> {
                launchInvoicing()
                // The bundle records the launch origin as "patient" and the type as "isolated".
                Analytics.logEvent("invoicing_isolated_launch", Bundle().withString("origin", "patient").withString("type", "isolated"))
            }
            ViewIds.addCaregiverItem -> view.openContactType(patientId, PatientContactType.CAREGIVER)
            ViewIds.addRelativeItem -> view.openContactType(patientId, PatientContactType.RELATIVE)
        }
    }

    override fun openPatient(clickedObjId: CabinetObjIdentifier) {
        // Only stores the identifier and loads nothing. It must be called before start, and a new
        // patient is shown only after start or reload.
        patientId = clickedObjId
    }

    override fun start() {
        // A fresh Job is needed on each start, because the one cancelled by stop cannot run new
        // children.
        job = Job()
        loadData()
    }

    override fun stop() {
        loadJob?.cancel()
        // Cancelling job also cancels loadJob and any draft coroutines, since they are its
        // children.
        job.cancel()
    }

    override fun openAbsences() {
        view.openAbsences(patientId)
    }

    override fun editAmc() {
        prepareDraftFor(view::openAmcEditor)
        analytics.logEvent(if (hasPatientAmc) "patient_detail_patient_amc_modify" else "patient_detail_patient_amc_add", null)
    }

    private fun handleAmoAction() {
        // A pending absence shows the generic error in place of the absence declaration screen.
        if (hasPendingAbsencePredicate.apply(patientId)) view.showGenericError() else view.openAbsenceDeclaration(patientId)
    }
}
