/*
 * Renders the AMO section of the draft whose id comes from the host activity's intent. It sends
 * taps and switch changes to an injected RdvListPresenter and implements RdvListView so the
 * presenter can set texts, colours, placeholders and visibility. onCreateView inflates the layout,
 * picks the empty-state variant from the READER_RALLENO flag and caches the row views.
 * onViewCreated registers two broadcast receivers, binds the empty-state buttons, hands itself to
 * the presenter and opens the draft, and onDestroyView stops the presenter and unregisters both
 * receivers. Pickers and editors run through activity-result launchers held as properties, and
 * each result goes back to a presenter method.
 */
package app.amo.form

import app.callbacks2.Refreshable
import app.form.FormButtonBinder
import app.mapping.period.PeriodTextMapper
import app.ids.R
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.amo.AmoActivity
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getAmoData
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getPeriod
import com.dornebex.albusair.utils.getSelectionIdentifierSerializable
import com.dornebex.albusair.utils.isEditing
import com.dornebex.albusair.utils.setVisibleAnimated
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.scrollToViewIfEnabled
import com.dornebex.albusair.utils.setErrorStyle
import com.dornebex.albusair.utils.setFieldLabel
import com.dornebex.albusair.utils.setPlaceholderColor
import com.dornebex.albusair.utils.showErrorMessageFromFragment
import com.dornebex.albusair.views.form.AlbusSwitch
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class AmoFormFragment : Fragment(), RdvListView, KoinComponent, Refreshable {

    /**
     * Koin's inject() resolves lazily, but rallenoReceiver below reads presenter in its
     * initializer, so the presenter is resolved while the fragment is being constructed rather
     * than on first use.
     */
    val presenter: RdvListPresenter by inject()
    /**
     * Starts as a no-op, so retry() does nothing until setRetryAction has supplied an action.
     */
    private var retryAction: () -> Unit = {}

    /**
     * Registered in onViewCreated for the draft-filled broadcast and unregistered in
     * onDestroyView, once per view.
     */
    private val rallenoReceiver = ReloadReceiver(presenter)

    // Reloads the form when the error repository changes for the draft shown here
    private val errorReceiver: BroadcastReceiver = ReceiverFactory.createReceiver { _, _, intent ->
        val id = activity?.intent?.getDraftId()
        // If the fragment has no activity and the broadcast carries no draft id, both sides are
        // null, they compare equal and the refresh still runs.
        if (id == intent.getDraftId()) {
            // Passes false, whereas refresh() passes true for the same presenter call.
            presenter.refreshErrors(false)
        }
    }

    private lateinit var emptyView: View
    private lateinit var formView: ScrollView

    private lateinit var fundView: View
    private lateinit var fundInfo: TextView
    private lateinit var rightsView: View
    private lateinit var rightsInfo: TextView
    private lateinit var localPlanSwitch: AlbusSwitch
    private lateinit var aldSwitch: AlbusSwitch
    private lateinit var aldPeriodView: View
    private lateinit var aldPeriodIcon: View
    private lateinit var aldPeriodInfo: TextView
    private lateinit var aldPeriodLabel: TextView

    private lateinit var coverageView: View
    private lateinit var coverageInfo: TextView

    /**
     * Nullable because findViewById returns null when the inflated empty-state variant has no such
     * button.
     */
    private var rallenoButton: Button? = null
    private lateinit var manualInputButton: TextView

    /**
     * Result of the editor started by openAmoEditor; a missing result or missing AMO data triggers
     * no save.
     */
    private val amoLauncher = registerActivityResult { _, it ->
        it?.getAmoData()?.let {
            presenter.saveAmoData(it)
        }

    }

    private val amoSelectLauncher = this.registerActivityResult { _, it ->
        val id = it?.getSelectionIdentifierSerializable() as? String
        presenter.selectAmo(id)
    }

    private val periodSelectLauncher = this.registerActivityResult { _, it ->
        it?.getPeriod()?.let {
            presenter.selectAldPeriod(it)
        }
    }

    private val coverageSelectLauncher = this.registerActivityResult { _, it ->
        val id = it?.getSelectionIdentifierSerializable() as? String
        presenter.selectCoverage(id)
    }

    /**
     * The reader's result is ignored; any return from it reloads the presenter.
     */
    private val readerLauncher = this.registerActivityResult { _, _ ->
        presenter.reload()
    }

    /**
     * The manual input listener is always bound. The reader button only exists in the layout
     * variant inflated when the Ralleno feature is enabled.
     */
    private fun bindRallenoButton() {
        val button = rallenoButton
        manualInputButton.setOnClickListener(manualInputListener)
        if (button != null) {
            FormButtonBinder.bind(button, lifecycle) {
                // checkNotNull throws IllegalStateException if the host intent has no draft id at
                // the moment of the tap.
                val id = checkNotNull(activity?.intent?.getDraftId())
                val isEditing = argumentsOrEmpty().isEditing()
                // The query carries the draft id and the editing flag from the fragment arguments;
                // readerLauncher reloads the presenter when the reader returns.
                val query = ReaderProcessQuery.RallenoReadForDraft(id, isEditing)
                readerLauncher.launch(ReaderProcessActivity.newIntent(query))
            }
        }
    }

    /**
     * As a property this is set during construction. It is therefore non-null when
     * bindRallenoButton runs in onViewCreated.
     */
    private val manualInputListener: View.OnClickListener = View.OnClickListener {
        presenter.openAmoEditor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_amo_form, container, false)

        // The empty state's content depends on the READER_RALLENO flag. It is attached straight
        // into this container.
        val rallenoContainer = view.findViewById<ConstraintLayout>(R.id.amo_form_empty_container)
        // The flag is read on each onCreateView, so a change takes effect the next time the view
        // is created.
        val featureDecider = getKoin().get<FeatureDecider>()
        val isRallenoEnabled = featureDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO)
        if (isRallenoEnabled) {
            inflater.inflate(R.layout.view_amo_form_empty_reader, rallenoContainer, true)
            // The ?. skips the text change if this TextView is not present in the inflated
            // variant.
            view.findViewById<TextView>(R.id.amo_form_empty_message)?.setText(R.string.amo_form_ralleno_message)
        } else {
            inflater.inflate(R.layout.view_amo_form_empty, rallenoContainer, true)
        }

        rallenoButton = view.findViewById(R.id.amo_form_ralleno_button)
        manualInputButton = view.findViewById(R.id.amo_form_manual_input_button)
        // The whole container is the empty view, so showEmptyView and hideEmptyView toggle whichever variant
        // was inflated.
        emptyView = rallenoContainer
        formView = view.findViewById(R.id.amo_form_scroll_view)

        val selectableParameters = view.findViewById<View>(R.id.amo_form_header)

        selectableParameters.setFieldLabel(R.string.amo_form_header_title)

        fundView = view.findViewById(R.id.amo_form_fund)
        fundView.findViewById<TextView>(R.id.form_row_label).setText(R.string.amo_form_fund_label)
        // Taps go to the presenter's pickAmo; disableEditing later replaces this listener.
        fundView.setOnClickListener { presenter.pickAmo() }
        fundInfo = fundView.findViewById(R.id.form_row_value)

        rightsView = view.findViewById(R.id.amo_form_rights)
        // The rights row gets no click listener; setPeriod, setLongPeriod and showNoData set its
        // text and colour.
        rightsInfo = rightsView.findViewById(R.id.form_row_value)

        localPlanSwitch = view.findViewById(R.id.amo_form_local_plan_switch)
        localPlanSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setLocalPlanVisible(isChecked)
        }

        aldSwitch = view.findViewById(R.id.amo_form_ald_switch)
        aldSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setAldVisible(isChecked)
        }

        aldPeriodView = view.findViewById(R.id.amo_form_ald_period)
        aldPeriodView.setOnClickListener { presenter.pickAldPeriod() }
        aldPeriodIcon = aldPeriodView.findViewById(R.id.form_row_icon)
        aldPeriodInfo = aldPeriodView.findViewById(R.id.form_row_value)
        aldPeriodLabel = aldPeriodView.findViewById(R.id.form_row_label)
        aldPeriodLabel.setText(R.string.amo_form_ald_period_label)

        coverageView = view.findViewById(R.id.amo_form_coverage)
        coverageView.findViewById<TextView>(R.id.form_row_label).setText(R.string.amo_form_coverage_label)
        // Only the coverage row hides its accessory view; the fund and ALD period rows keep
        // theirs.
        coverageView.findViewById<View>(R.id.form_row_accessory).visibility = View.GONE
        coverageView.setOnClickListener { presenter.pickCoverage() }
        coverageInfo = coverageView.findViewById(R.id.form_row_value)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each receiver registered in onViewCreated is unregistered here, so every view creation
        // pairs with exactly one removal.
        presenter.stop()
        // Uses the same Koin-provided Context the receivers were registered on;
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered on it.
        getKoin().get<Context>().unregisterReceiver(errorReceiver)
        getKoin().get<Context>().unregisterReceiver(rallenoReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            getKoin().get<Context>(),
            errorReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_ERROR_REPOSITORY_CHANGED"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        ContextCompat.registerReceiver(
            getKoin().get<Context>(),
            rallenoReceiver,
            IntentFilter("com.dornebex.albusair.ACTION_PATIENT_DRAFT_FILLED_FROM_RALLENO"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Must run after onCreateView, because it reads manualInputButton and rallenoButton, which
        // are assigned there.
        bindRallenoButton()

        // Runs before openDraft and start.
        presenter.setValue(this)

        val appointmentId = activity?.intent?.getDraftId()
        if (appointmentId != null) {
            presenter.openDraft(appointmentId)
            presenter.start()
        } else {
            // A host intent without a draft id is treated as a broken precondition: the fragment
            // crashes here rather than showing an unopened form.
            throw RuntimeException()
        }
    }

    override fun setLocalPlanVisible(hasLocalPlan: Boolean) {
        localPlanSwitch.isChecked = hasLocalPlan
    }

    override fun pickAldPeriod(current: Period?) {
        // current preselects the picker; the chosen period comes back through periodSelectLauncher
        // to selectAldPeriod.
        val intent = SelectPeriodActivity.createIntent(
            R.string.amo_form_ald_period_select_title,
            R.string.amo_form_select_subtitle,
            selection = current,
        )

        periodSelectLauncher.launch(intent)
    }

    override fun showAldPeriodPlaceholder() {
        aldPeriodInfo.setText(R.string.form_period_placeholder)
    }

    override fun openAmoEditor() {
        // Without a draft id the editor is not opened, and the tap does nothing.
        val id = activity?.intent?.getDraftId()
        if (id != null) {
            amoLauncher.launch(AmoActivity.createIntent(id))
        }
    }

    override fun pickAmo(amos: List<DisplayableItem>, selection: String?) {
        // Items are rebuilt from each DisplayableItem's id and label; searchEnabled is set here
        // but not in pickCoverage.
        val intent = SelectItemActivity.makeIntent(R.string.amo_form_amo_select_title, amos.map { SelectItemActivity.Item(it.id, it.label) }, selection) {
            canBeErased = true
            subtitle = getString(R.string.amo_form_select_subtitle)
            searchEnabled = true
        }

        amoSelectLauncher.launch(intent)
    }

    override fun showEmptyView() {
        // emptyView and formView are toggled independently, so showing one does not hide the
        // other; showForm and hideForm handle the form.
        emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        emptyView.visibility = View.GONE
    }

    override fun showCoveragePlaceholder() {
        // setCoverageName turns the placeholder colour off again before it shows a real name.
        coverageInfo.setPlaceholderColor(true)
        coverageInfo.setText(R.string.form_select_placeholder)
    }

    override fun hideForm() {
        formView.visibility = View.GONE
    }

    override fun disableEditing() {
        // The switches get a click action that shows the fragment's error message.
        localPlanSwitch.setClickAction(true) { showErrorMessageFromFragment() }
        aldSwitch.setClickAction(true) { showErrorMessageFromFragment() }

        fundView.setVisibleAnimated(false, true)
        // Each row's click listener is replaced, so a tap shows the error message instead of
        // calling a presenter picker; nothing in this class restores the original listeners.
        fundView.setOnClickListener { showErrorMessageFromFragment() }

        aldPeriodView.setVisibleAnimated(false, true)
        aldPeriodView.setOnClickListener { showErrorMessageFromFragment() }

        coverageView.setVisibleAnimated(false, true)
        coverageView.setOnClickListener { showErrorMessageFromFragment() }
    }

    override fun pickCoverage(coverages: List<DisplayableItem>, selection: String?) {
        val intent = SelectItemActivity.makeIntent(
            R.string.amo_form_coverage_select_title,
            coverages.map { SelectItemActivity.Item(it.id, it.label) },
            selection,
        ) {
            canBeErased = true
            subtitle = getString(R.string.amo_form_select_subtitle)
        }

        coverageSelectLauncher.launch(intent)
    }

    override fun setAmoName(name: CharSequence) {
        fundInfo.setPlaceholderColor(false)
        fundInfo.text = name
    }

    override fun setPeriod(period: Period) {
        // rightsInfo is shared by setPeriod, setLongPeriod and showNoData, so each sets its own
        // colour before its text; without the colour step the previous state's colour would
        // remain.
        rightsInfo.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), R.color.rights_short_period))
        rightsInfo.text = PeriodTextMapper.createWithoutFromAndTo().apply(period)
    }

    override fun setLongPeriod(period: Period) {
        rightsInfo.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), R.color.rights_long_period))
        // Uses the default period mapper, while setPeriod uses the variant built by
        // createWithoutFromAndTo.
        rightsInfo.text = PeriodTextMapper.createDefault().apply(period)
    }

    override fun setPeriodLabel(period: String) {
        // Clears the error style that scrollToAldPeriod applies, so a valid label removes the
        // highlight.
        aldPeriodView.setErrorStyle(false)
        aldPeriodInfo.text = period
    }

    override fun setCoverageName(name: CharSequence) {
        coverageInfo.setPlaceholderColor(false)
        coverageInfo.text = name
    }

    override fun setAldEnabled(hasAld: Boolean) {
        aldSwitch.isChecked = hasAld
    }

    override fun showNoData() {
        rightsInfo.setTextColor(ContextCompat.getColor(getKoin().get<Context>(), R.color.rights_missing))
        rightsInfo.setText(R.string.amo_form_no_rights)
    }

    override fun showForm() {
        formView.visibility = View.VISIBLE
    }

    override fun scrollToAldPeriod(scrollTo: Boolean) {
        aldPeriodView.setErrorStyle(true)
        // The error style is applied either way; scrollTo only decides whether formView scrolls to
        // the row.
        formView.scrollToViewIfEnabled(scrollTo, aldPeriodView)
    }

    override fun hideAldPeriod() {
        aldPeriodView.visibility = View.GONE
    }

    override fun showAmoPlaceholder() {
        fundInfo.setPlaceholderColor(true)
        fundInfo.setText(R.string.form_select_placeholder)
    }

    override fun showAldPeriod() {
        aldPeriodView.visibility = View.VISIBLE
    }

    override fun refresh() {
        // Refreshable entry point: it only refreshes errors and does not reload the draft the way
        // readerLauncher's result does.
        presenter.refreshErrors(true)
    }

    override fun retry() {
        retryAction.invoke()
    }

    fun setRetryAction(retryAction: () -> Unit) {
        this.retryAction = retryAction
    }
}
