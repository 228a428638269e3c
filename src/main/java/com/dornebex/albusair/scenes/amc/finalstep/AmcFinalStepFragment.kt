/*
 * Shows the last step of the AMC form and drives it through an injected presenter that it feeds
 * and obeys. Enum indices from the navigation arguments become an AmcDescriptor. That descriptor
 * is given to the presenter together with this view and the cabinet id, and only then is start()
 * called. Field edits go from AmcFormFields straight into presenter setters, and the presenter
 * answers through the AmcFinalStepView callbacks that show or hide sections. Two result launchers
 * handle the rest: the scan screen's result finishes the host activity, and the period editor's
 * result goes back to the presenter.
 */
package com.dornebex.albusair.scenes.amc.finalstep

import amc.fragment.AmcFinalStepFragmentArgs
import amc.fragment.AmcFinalStepPresenter
import amc.fragment.AmcFinalStepView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.Analytics
import analytics.Breadcrumbs
import app.amc.form.AmcFormFields
import app.ids.LayoutIds
import app.ids.ResourceIds
import app.ids.ViewIds
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.scenes.amc.flash.IxveRenActivity
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.finishWithResult
import com.dornebex.albusair.utils.getCabinetId
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.buttons.CollapsingButton
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class AmcFinalStepFragment : Fragment(), AmcFinalStepView {

    private lateinit var scanButton: CollapsingButton
    private lateinit var binder: AmcFormFields

    /**
     * Each lazy property parses the arguments bundle on its own the first time it is read, which
     * happens in onViewCreated once the arguments are attached.
     */
    private val managementType by lazy {
        AmcManagementType.fromIndex(AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).managementType)
    }
    private val cmuOrAmeType by lazy {
        CmuOrAmeType.fromIndex(AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).cmuOrAmeType)
    }
    private val dataType by lazy {
        AmcDataType.fromIndex(AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).dataType)
    }
    private val supportContentType by lazy {
        AmcSupportContentType.fromIndex(AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).contentType)
    }
    private val mutNum by lazy { MutNum.fromIndex(AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).mutNum) }
    /**
     * Unlike the fields above, this value is passed through raw, with no fromIndex conversion.
     */
    private val isRightsOpen by lazy { AmcFinalStepFragmentArgs.fromBundle(argumentsOrEmpty()).amoCmuAttestation }

    val presenter: AmcFinalStepPresenter by inject()

    /**
     * The safe cast gives null when the host is not an AmcActivity, so every caller uses ?. and
     * either does nothing or falls back to a default.
     */
    private fun getAmcActivity(): AmcActivity? {
        return activity as? AmcActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAmcActivity()?.showSubmitMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.amcFinalStep, container, false)
        // Both lateinit fields are set here and read in onViewCreated and onStop, so this method
        // must run first; the fragment lifecycle guarantees that.
        scanButton = view.findViewById(ViewIds.scanButton)

        // Find header/views first
        binder = AmcFormFields().apply {
            bindComplementaryOrganism(view)
            bindOrganismStatusHeader(view)

            // Complementary health insurance
            bindComplementaryHealthInsurance(view, presenter::setCode)

            bindTeletransmission(view, presenter::setAmcCode)

            // Convention type
            bindConventionType(view, presenter::setConventionType)
            bindSecondaryCriteria(view, presenter::setSecondaryEndPoint)
            bindMembershipNumber(view, presenter::setNameAddition)
            bindAssuredIdentification(view, presenter::setExtraInfo)

            // Each bind call gets a presenter method reference, so field edits reach the presenter
            // directly. This is also the first use of the lazily injected presenter.
            bindRightsOpenedSwitch(view, presenter::setAreOpened)
            bindAmcViews(view)
            bindRightsOpenedPeriod(view, presenter::onPeriodClicked)
        }

        // Custom IxveRen button
        view.findViewById<View>(ViewIds.scanButton).setOnClickListener {
            // This throws IllegalStateException when the host intent carries no cabinet id,
            // whereas onViewCreated quietly falls back to an empty string.
            val cabinetId = checkNotNull(activity?.intent?.getCabinetId())
            // Outside an AmcActivity the scan defaults to allowed (true) and the support type to
            // PATIENT_FILE.
            val isScanAllowed = getAmcActivity()?.isScanAllowed() ?: true
            val amcType = getAmcActivity()?.getRightsSupportType() ?: RightsSupportType.PATIENT_FILE

            // The scan screen's result comes back through flashLauncher.
            flashLauncher.launch(IxveRenActivity.createIntent(cabinetId, amcType, isScanAllowed))

            val breadcrumbs = get<Breadcrumbs>()
            // The origin sent to analytics is whatever findLast returns for these three keys, or
            // "unknown" when it returns null.
            val logged = breadcrumbs.findLast("agenda", "patient", "prescription") ?: "unknown"
            Analytics.logEvent("common_flashmutuelle", Bundle().withString("origin", logged))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view, cabinet id and descriptor are all handed over before start(), so they are
        // already in place when it runs.
        presenter.setValue(this)
        presenter.cabinetId = activity?.intent?.getCabinetId() ?: ""
        // Reading the descriptor's inputs here is the first access of the lazy argument
        // properties.
        presenter.amcDescriptor = AmcDescriptor(managementType,
            cmuOrAmeType, dataType, supportContentType, mutNum, isRightsOpen)
        presenter.start()
        // The button gets the fragment's root view as its parent here, and onStop clears it again.
        scanButton.setParentView(view)
    }

    /**
     * The button is detached before super.onStop(), and the presenter is stopped after it.
     */
    override fun onStop() {
        scanButton.clearParentView()
        super.onStop()
        presenter.stop()
    }

    /**
     * The result is built entirely by the presenter; the rightsSupportType argument is passed
     * through unchanged.
     */
    fun getAmcData(rightsSupportType: RightsSupportType): AmcData {
        return presenter.buildAmcData(rightsSupportType)
    }

    /**
     * The presenter's count goes unchanged to the binder's AMC list.
     */
    override fun showItemsCount(count: Int) {
        binder.showPreciseAmc(count)
    }

    override fun showCabinetOptions() {
        binder.assuredIdentificationView.isVisible = true
    }

    override fun showIntegratedManagement() {
        binder.hideAmcViews()
    }

    override fun showSeparateManagement() {
        binder.membershipNumberView.isVisible = true
    }

    override fun showSeparateManagementOptions() {
        binder.showAmcViews()
    }

    override fun showRightsSupport() {
        binder.teletransmissionView.isVisible = true
    }

    override fun showPrescriptionFields() {
        binder.complementaryHealthInsuranceView.isVisible = true
    }

    override fun showNameAdditionFields() {
        binder.secondaryCriteriaView.isVisible = true
    }

    override fun showExtraInfoFields() {
        binder.conventionTypeView.isVisible = true
    }

    override fun hideOptionalFields() {
        binder.collapseRightsOpenedSection()
    }

    override fun showAmcFound(amc: CharSequence, requireImport: Boolean) {
        binder.showAmcName(amc, requireImport)
    }

    override fun showNoAmcFound() {
        binder.refreshAmcStatus()
    }

    override fun showAreaOpened() {
        binder.expandRightsOpenedSection()
    }

    /**
     * Each Valid/Invalid pair below toggles one view: the Valid call hides it with
     * setVisible(false) and the Invalid call shows it with setVisible(true).
     */
    override fun showCodeValid() {
        binder.complementaryHealthInsuranceView.setVisible(false)
    }

    override fun showCodeInvalid() {
        binder.complementaryHealthInsuranceView.setVisible(true)
    }

    override fun showAmcCodeValid() {
        binder.teletransmissionView.setVisible(false)
    }

    override fun showAmcCodeInvalid() {
        binder.teletransmissionView.setVisible(true)
    }

    override fun showSecondaryEndPointValid() {
        binder.secondaryCriteriaView.setVisible(false)
    }

    override fun showSecondaryEndPointInvalid() {
        binder.secondaryCriteriaView.setVisible(true)
    }

    override fun showConventionTypeValid() {
        binder.conventionTypeView.setVisible(false)
    }

    override fun showConventionTypeInvalid() {
        binder.conventionTypeView.setVisible(true)
    }

    override fun showNoPeriod() {
        // Here the label is set from a string resource id, while showPeriodLabel sets text the
        // presenter has already formatted.
        binder.rightsOpenedPeriodInfo.setText(ResourceIds.noPeriod)
    }

    override fun showPeriodLabel(period: String) {
        binder.rightsOpenedPeriodInfo.text = period
    }

    /**
     * The current period is passed as the selection, so the editor opens on it; the chosen result
     * arrives in periodLauncher.
     */
    override fun showPeriodEditor(current: Period) {
        val intent = SelectPeriodActivity.createIntent(
            ResourceIds.periodTitle,
            ResourceIds.periodSubtitle,
            withClearOption = true,
            selection = current
        )
        periodLauncher.launch(intent)
    }

    /**
     * The header and its item list are shown together so that neither appears without the other.
     */
    override fun showValidationHint() {
        binder.complementaryOrganismHeaderView.isVisible = true
        binder.complementaryOrganismItemsView.isVisible = true
    }

    fun showSpinner() {
        binder.rightsOpenedPeriodView.setErrorStyle(true)
    }

    fun hideRightsInfoNow() {
        showConventionTypeInvalid()
    }

    fun hideRightsSection() {
        showAmcCodeInvalid()
    }

    fun showRightsInfoNow() {
        showCodeInvalid()
    }

    /**
     * Both launchers are property initializers, so they are registered when the fragment is
     * constructed, before any click can launch them. This one passes the returned data to the
     * host's finishWithResult, which ends the activity.
     */
    private val flashLauncher = registerOkResult {
        activity?.finishWithResult(it)
    }
    /**
     * The error style on the period row is always cleared first. The period is forwarded to
     * presenter.setPeriod only when the returned data is non-null and getPeriod yields a value;
     * otherwise nothing reaches the presenter.
     */
    private val periodLauncher = registerOkResult {
        binder.rightsOpenedPeriodView.setErrorStyle(false)
        it?.getPeriod()?.let(presenter::setPeriod)
    }
}
