/*
 * Shows and edits the AMC data of the draft named by the host activity's intent, acting as a
 * passive view that an injected presenter drives. onCreateView binds the field widgets into an
 * AmcFormFields holder whose edit callbacks go straight to presenter setters. onViewCreated then
 * registers a broadcast receiver, attaches this fragment to the presenter, opens the draft and
 * starts the presenter, in that order. Results from the AMC picker, the scanner and the period
 * picker return through activity-result launchers and are passed to the presenter, which answers
 * by calling the show, hide, collapse and scroll methods here. The saved didFlashOnce flag is
 * shared by the scanner result handling and the automatic scan start.
 */
package app.amc.draft

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.amc.form.AmcFormFields
import app.callbacks2.Refreshable
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.snackbar.TimedSnackbar

import analytics.Analytics
import analytics.Breadcrumbs

import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.scenes.amc.flash.IxveRenActivity
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getAmcData
import com.dornebex.albusair.utils.getDocumentDescriptor
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.getRightsSupportType
import com.dornebex.albusair.utils.isScanAllowed
import com.dornebex.albusair.utils.registerOkResult
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.scrollToViewIfEnabled
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.buttons.CollapsingButton

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Implements the presenter-facing callbacks, so nearly every override only changes widget
 * visibility, text or scroll position and holds no state beyond the flash flag and the dismiss
 * callback.
 */
class AmcFormFragment : Fragment(), CabinetPresenter, Refreshable, KoinComponent {
    companion object {
        /**
         * Written into the fragment's own arguments, not the saved state, so it survives
         * recreation and stops a second automatic scan for the same arguments.
         */
        private const val KEY_DID_START_FLASH = "com.dornebex.albusair.ARG_DID_START_FLASH"
        /**
         * Read only through hasStartFlashArg; callers set it with putStartFlashArg when building
         * the arguments.
         */
        private const val KEY_SHOULD_START_FLASH = "com.dornebex.albusair.ARG_SHOULD_START_FLASH"
        /**
         * Key for didFlashOnce in the saved instance state.
         */
        private const val KEY_DID_FLASH_ONCE = "com.dornebex.albusair.KEY_DID_FLASH_ONCE"
        /**
         * Broadcasts with this action are received only while the view exists, between
         * onViewCreated and onDestroyView.
         */
        private const val ACTION_ERROR_REPOSITORY_CHANGED = "com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"
        /**
         * Used by the hide methods, which set this value directly instead of calling
         * setVisible(false) as the collapse methods do.
         */
        private const val HIDDEN_VISIBILITY = View.GONE
        /**
         * Returns false when there are no arguments or the key is missing, because a null Boolean
         * is not equal to true.
         */
        private fun AmcFormFragment.hasStartFlashArg() = arguments?.getBoolean(KEY_SHOULD_START_FLASH) == true
        /**
         * Returns the same bundle so callers can chain it while building the fragment's arguments.
         */
        fun Bundle.putStartFlashArg(): Bundle {
            putBoolean(KEY_SHOULD_START_FLASH, true)
            return this
        }
    }

    /**
     * Resolved lazily by Koin on first use, which is setupBinder during onCreateView, where its
     * methods are passed as field callbacks.
     */
    val presenter: CabinetView by inject()
    private lateinit var scanButton: CollapsingButton
    private lateinit var manualInputButton: Button
    private lateinit var emptyView: View
    private lateinit var formView: ScrollView
    private lateinit var snackbarWrapper: ViewGroup
    /**
     * Becomes true after a successful scan and false again after a manual AMC pick; it blocks the
     * automatic scan and makes a later cancelled scan change nothing.
     */
    private var didFlashOnce = false
    private lateinit var binder: AmcFormFields

    /**
     * No-op until the host sets it; called by dismiss() and again by the delete confirmation.
     */
    var onDismissAction: () -> Unit = {}

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled manual pick leaves the form
     * unchanged.
     */
    private val amcLauncher = registerActivityResult { result, intent ->
        when (result) {
            Activity.RESULT_OK -> {
                // A manual choice replaces scanned data, so the next cancelled scan may again show
                // its partial data.
                didFlashOnce = false
                intent?.getAmcData()?.let { presenter.showAmcData(it) }
                // The data is shown before the document is saved, and each step runs only when the
                // result intent carries that extra.
                intent?.getDocumentDescriptor()?.let { presenter.saveDocument(it) }
            }
        }
    }

    private val flashLauncher = registerActivityResult { result, intent ->
        when (result) {
            Activity.RESULT_OK -> {
                // Set before the data is shown, so any later cancelled scan in this fragment is
                // ignored.
                didFlashOnce = true
                intent?.getAmcData()?.let { presenter.showAmcData(it) }
                intent?.getDocumentDescriptor()?.let { presenter.saveDocument(it) }
            }
            // Unlike the OK branch, a cancelled scan never saves a document descriptor; at most it
            // shows the AMC data.
            Activity.RESULT_CANCELED -> {
                // A cancelled first flash may still carry partially scanned data
                if (didFlashOnce) return@registerActivityResult
                intent?.getAmcData()?.let { presenter.showAmcData(it) }
            }
        }
    }
    /**
     * Passes the chosen period to the presenter only when the result intent carries one.
     */
    private val periodLauncher = registerOkResult { intent ->
        intent?.getPeriod()?.let { presenter.showPeriod(it) }
    }

    private val errorReceiver = object : BroadcastReceiver() {
        // Reacts only when the broadcast's draft id equals the host activity's draft id; if both
        // are null they also compare equal and the scroll still runs.
        override fun onReceive(context: Context?, intent: Intent?) = if (activity?.intent?.getDraftId() == intent?.getDraftId()) {
            // Passes false, unlike refresh(), which passes true.
            presenter.scrollToSection(false)
        } else {
            Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the delete item in onOptionsItemSelected is offered in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(ResourceIds.fragment_amc_form, container, false)
        manualInputButton = view.findViewById(ViewIds.amcForm_manualInputButton)
        scanButton = view.findViewById(ViewIds.amcForm_scanButton)
        emptyView = view.findViewById(ViewIds.amcForm_emptyView)
        formView = view.findViewById(ViewIds.amcForm_formView)
        snackbarWrapper = view.findViewById(ViewIds.snackbarWrapper)
        // Must run before onViewCreated, because the presenter calls that follow reach into the
        // binder's views.
        setupBinder(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the Koin-provided Context rather than the activity, and marked not
        // exported so only this app's broadcasts arrive; onDestroyView unregisters it from the
        // same Context.
        ContextCompat.registerReceiver(
            get<Context>(),
            errorReceiver,
            IntentFilter(ACTION_ERROR_REPOSITORY_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        bindButtonListeners()
        // The view is attached before opening and starting, so presenter callbacks made during
        // those calls have a target.
        presenter.setValue(this)
        // A host intent without a draft id makes view creation fail with a RuntimeException.
        presenter.openCabinetObject(activity?.intent?.getDraftId() ?: throw RuntimeException())
        presenter.start()
        scanButton.setParentView(view)
        // On a fresh start there is no saved state, so the flag starts as false.
        didFlashOnce = savedInstanceState?.getBoolean(KEY_DID_FLASH_ONCE) ?: false
        // Start the scanner automatically only once per fragment arguments
        if (!didFlashOnce && hasStartFlashArg() && arguments?.getBoolean(KEY_DID_START_FLASH) != true) {
            // Marked before launching, so a later recreation with the same arguments skips this
            // block.
            arguments?.putBoolean(KEY_DID_START_FLASH, true)
            presenter.launchScanner()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewCreated and the scanner's cancel branch keep their behaviour after
        // recreation.
        outState.putBoolean(KEY_DID_FLASH_ONCE, didFlashOnce)
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view still exists.
        scanButton.clearParentView()
        super.onDestroyView()
        presenter.stop()
        // Pairs with the registration in onViewCreated; a second unregister without a new
        // registration would throw.
        get<Context>().unregisterReceiver(errorReceiver)
    }

    override fun showAmcManagementType(type: AmcManagementType) {
        // Clears the placeholder colour that showNoCriteria sets on the same label.
        binder.labelInfo.setPlaceholderColor(false)
        binder.labelInfo.text = getString(type.labelResId)
    }

    override fun hideEmptyView() {
        emptyView.visibility = HIDDEN_VISIBILITY
    }

    override fun showForm() {
        formView.visibility = View.VISIBLE
    }

    override fun showPreciseAmc(count: Int) {
        binder.showPreciseAmc(count)
    }

    override fun scrollToAmc(scrollTo: Boolean) {
        // Marks the period view with the error style; showPeriodLabel and the expand and collapse
        // methods clear it again.
        binder.rightsOpenedPeriodView.setErrorStyle(true)
        formView.scrollToViewIfEnabled(scrollTo, binder.rightsOpenedPeriodView)
    }

    override fun collapseTeletransmission() {
        binder.teletransmissionView.setVisible(false)
    }

    override fun openAmcPicker() {
        // A missing draft falls back to an empty cabinet id here, while openScanner fails instead.
        val id = activity?.intent?.getDraftId()?.cabinetId.orEmpty()
        // Both extras default from the fragment arguments, with scanning allowed unless the
        // arguments say otherwise.
        amcLauncher.launch(AmcActivity.createIntent(id, argumentsOrEmpty().getRightsSupportType(), argumentsOrEmpty().isScanAllowed(true)))
    }

    override fun openScanner() {
        // Throws IllegalStateException when the host intent has no draft or cabinet id.
        val id = checkNotNull(activity?.intent?.getDraftId()?.cabinetId)
        flashLauncher.launch(IxveRenActivity.createIntent(id, argumentsOrEmpty().getRightsSupportType(), argumentsOrEmpty().isScanAllowed(true)))
        // Logs the latest breadcrumb among the three named screens as the origin, or "unknown"
        // when none is found.
        val lastScreen = get<Breadcrumbs>().findLast("agenda", "patient", "prescription") ?: "unknown"
        Analytics.logEvent("common_flashmutuelle", Bundle().withString("origin", lastScreen))
    }

    override fun showEmptyView() {
        emptyView.visibility = View.VISIBLE
    }

    override fun hideTeletransmission() {
        binder.teletransmissionView.visibility = HIDDEN_VISIBILITY
    }

    override fun showConventionType(value: String) {
        binder.conventionTypeView.isVisible = true
        binder.conventionTypeTextField.setText(value)
    }

    override fun hideMembershipNumber() {
        binder.membershipNumberView.isVisible = false
    }

    override fun scrollToDocuments(scrollTo: Boolean) {
        binder.secondaryCriteriaView.setVisible(true)
        formView.scrollToViewIfEnabled(scrollTo, binder.secondaryCriteriaView)
    }

    override fun setDescription(type: String) {
        binder.descriptionInfo.text = type
    }

    override fun showSecondaryCriteria(value: String) {
        binder.secondaryCriteriaView.isVisible = true
        binder.secondaryCriteriaTextField.setText(value)
    }

    /**
     * Replaces the period text with a fixed message and leaves the period view's error style as it
     * is.
     */
    override fun showRequestSent() {
        binder.rightsOpenedPeriodInfo.setText(IdResources.amc_requestSent)
    }

    override fun showMembershipNumber(membershipNumber: String) {
        binder.membershipNumberView.isVisible = true
        binder.membershipNumberTextField.setText(membershipNumber)
    }

    override fun setComplementaryHealthInsuranceTextField(value: String) {
        binder.complementaryHealthInsuranceView.isVisible = true
        binder.complementaryHealthInsuranceTextField.setText(value)
    }

    override fun showTeletransmission(value: String) {
        binder.teletransmissionView.isVisible = true
        binder.teletransmissionTextField.setText(value)
    }

    override fun setAmcOpened(areOpened: Boolean) {
        binder.areRightsOpenedSwitch.isChecked = areOpened
    }

    override fun refreshAmcStatus() {
        binder.refreshAmcStatus()
    }

    override fun refresh() {
        // A refresh requests scrolling to the section, while the broadcast receiver passes false
        // for the same call.
        presenter.scrollToSection(true)
    }

    override fun dismiss() {
        onDismissAction()
    }

    override fun showAmcViews() {
        binder.showAmcViews()
    }

    override fun hideForm() {
        formView.visibility = HIDDEN_VISIBILITY
    }

    override fun hideAmcViews() {
        binder.hideAmcViews()
    }

    /**
     * Shows a fixed message in the placeholder colour; showAmcManagementType switches the colour
     * back.
     */
    override fun showNoCriteria() {
        binder.labelInfo.setPlaceholderColor(true)
        binder.labelInfo.setText(IdResources.beneficiary_noCriteria)
    }

    override fun hideDescription() {
        binder.descriptionHeaderView.isVisible = false
        binder.descriptionView.isVisible = false
    }

    override fun showNetworkError() {
        TimedSnackbar.showWarningIn(snackbarWrapper, IdResources.document_networkError).show()
    }

    override fun collapseRightsOpenedPeriod() {
        // Collapsing clears the error style first, so a collapsed period is never left marked as
        // an error.
        binder.rightsOpenedPeriodView.setErrorStyle(false)
        binder.collapseRightsOpenedSection()
    }

    override fun showDescription() {
        binder.descriptionHeaderView.isVisible = true
        binder.descriptionView.isVisible = true
    }

    override fun showAmcName(amc: CharSequence, isImportable: Boolean) {
        binder.showAmcName(amc, isImportable)
    }

    override fun showPeriodLabel(period: String) {
        binder.rightsOpenedPeriodView.setErrorStyle(false)
        binder.rightsOpenedPeriodInfo.text = period
    }

    /**
     * The chosen period comes back through periodLauncher and then presenter.showPeriod.
     */
    override fun pickRightsPeriod(current: Period) {
        // The picker is seeded with the current value.
        periodLauncher.launch(SelectPeriodActivity.createIntent(IdResources.amc_rightsOpenedPeriod, IdResources.beneficiary_name, selection = current))
    }

    override fun expandRightsOpenedPeriod() {
        binder.rightsOpenedPeriodView.setErrorStyle(false)
        binder.expandRightsOpenedSection()
    }

    override fun collapseComplementaryHealthInsurance() {
        binder.complementaryHealthInsuranceView.setVisible(false)
    }

    /**
     * Reveals the section and scrolls to it only when enabled is true.
     */
    override fun revealComplementaryHealthInsurance(enabled: Boolean) {
        binder.complementaryHealthInsuranceView.setVisible(true)
        formView.scrollToViewIfEnabled(enabled, binder.complementaryHealthInsuranceView)
    }

    override fun hideComplementaryHealthInsurance() {
        binder.complementaryHealthInsuranceView.visibility = HIDDEN_VISIBILITY
    }

    override fun revealConventionType(enabled: Boolean) {
        binder.conventionTypeView.setVisible(true)
        formView.scrollToViewIfEnabled(enabled, binder.conventionTypeView)
    }

    override fun collapseConventionType() {
        binder.conventionTypeView.setVisible(false)
    }

    override fun hideConventionType() {
        binder.conventionTypeView.visibility = HIDDEN_VISIBILITY
    }

    override fun collapseSecondaryCriteria() {
        binder.secondaryCriteriaView.setVisible(false)
    }

    override fun hideSecondaryCriteria() {
        binder.secondaryCriteriaView.visibility = HIDDEN_VISIBILITY
    }

    override fun scrollToSectionTop(scrollTo: Boolean) {
        binder.teletransmissionView.setVisible(true)
        formView.scrollToViewIfEnabled(scrollTo, binder.teletransmissionView)
    }

    /**
     * Any other item is passed to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        ViewIds.menu_delete -> {
            Analytics.logEvent("patient_detail_patient_amc_delete")
            // Clearing happens only when the confirm button is pressed; dismissing the dialog does
            // nothing.
            DialogBuilder(activity)
                .setMessage(IdResources.amc_deleteConfirmMessage)
                .setTitle(IdResources.amc_deleteConfirmTitle)
                .setThirdButton(IdResources.common_delete) {
                    // The dismiss callback runs before the presenter clears the AMC support.
                    onDismissAction()
                    presenter.clearAmcSupport()
                }.show()
            // Returned at once after showing the dialog, so the item counts as handled whether or
            // not the user confirms.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showAssuredIdentification(assuredIdentification: String) {
        binder.assuredIdentificationView.isVisible = true
        binder.assuredIdentificationTextField.setText(assuredIdentification)
    }

    override fun hideAssuredIdentification() {
        binder.assuredIdentificationView.visibility = HIDDEN_VISIBILITY
    }

    private fun bindButtonListeners() {
        // Both buttons only ask the presenter, which then calls openAmcPicker or openScanner back
        // on this fragment.
        manualInputButton.setClickAction { presenter.pickAmc() }
        scanButton.setClickAction { presenter.launchScanner() }
    }

    private fun setupBinder(view: View) {
        // A new holder is made for each view, so callbacks bound to an old view are not reused.
        binder = AmcFormFields()
        binder.bindComplementaryOrganism(view)
        binder.bindOrganismStatusHeader(view)
        binder.bindComplementaryHealthInsurance(view, presenter::setMutnum)
        binder.bindTeletransmission(view, presenter::setAmcCode)
        binder.bindConventionType(view, presenter::setConventionType)
        binder.bindSecondaryCriteria(view, presenter::setSecondaryEndPoint)
        // Each bind call takes a presenter method as the callback for that field's edits, so the
        // binder never changes the draft itself.
        binder.bindRightsOpenedSwitch(view, presenter::setCabinetOpened)
        binder.bindMembershipNumber(view, presenter::setMembershipNumber)
        binder.bindAssuredIdentification(view, presenter::setAssuredIdentification)
        binder.bindAmcViews(view)
        binder.bindRightsOpenedPeriod(view, presenter::pickRightsPeriod)
        binder.bindDescription(view, presenter::pickAmc)
        // Both headers are forced visible here whatever the presenter shows later.
        binder.complementaryOrganismHeaderView.isVisible = true
        binder.organismStatusHeaderView.isVisible = true
    }
}
