/*
 * Shows one day of appointments in a list and acts as the view for the injected presenter: the
 * presenter calls the AgendaListView methods, and the fragment sends user input back to it from
 * the filter tabs, toolbar buttons, date picker, options overlay, row clicks and speed dial. The
 * activity launchers are registered in onCreateView, and their results either make the presenter
 * refresh or open a follow-up screen. While the view exists, a receiver listens for appointment,
 * period, post-it and absence change broadcasts and either refreshes at once or sets a flag that
 * onStart handles. Row alerts go to a CabinetAlertView that is attached in onViewCreated and
 * detached in onDestroyView, and the receiver and snackbar helper are registered and unregistered
 * in those same two callbacks.
 */
package agenda

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.agenda.AgendaAdapter
import app.rdv.agenda.HpEditState
import app.rdv.agenda.PatientPhones
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.RdvScope
import app.cabinet.alert.CabinetAlertView
import analytics.Analytics
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.localized.LocalizedResources.Factory.setTextFromResource
import app.logging3.ErrorLogger
import app.scenes.agenda.AgendaOptionsView
import app.ui.overlay.DismissableOverlay
import app.permission.CabinetFeatureDecider
import app.cabinet.picker.CabinetSelectDialog
import ui.recycler.ListDividerDecoration
import launcher.ActivityLauncher
import app.selector.EnumLabelSelectorAdapter
import app.snackbar.TimedSnackbar
import app.patient.actions2.CabinetViewFactory
import app.patient.actions2.FabClickListener
import app.patient.actions2.FabItemCallback
import app.sync5.SyncTrigger

import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.common.select.hp.agenda.SelectAgendaFilterActivity
import com.dornebex.albusair.scenes.common.select.patient.SelectPatientActivity
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.HomeActivity.Companion.getAgendaPickedDate
import com.dornebex.albusair.scenes.home.HomeActivity.Companion.putAgendaDate
import com.dornebex.albusair.scenes.home.agenda.hp.substitute.SelectHpSubstituteActivity
import com.dornebex.albusair.scenes.home.agenda.legend.AgendaLegendActivity
import com.dornebex.albusair.scenes.home.agenda.show.AgendaRdvDetailsActivity
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvDetailsActivity
import com.dornebex.albusair.scenes.home.agenda.sms.SendRemainingZoneSmsActivity
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.scenes.rdvs.add.AddRdvActivity
import com.dornebex.albusair.utils.FabItem
import com.dornebex.albusair.utils.formatShortDate
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.getRdvIdentifier
import com.dornebex.albusair.utils.hideWithAnimation
import com.dornebex.albusair.utils.getIsLocal
import com.dornebex.albusair.utils.getIsNewPatient
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.showWithAnimation
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import com.dornebex.albusair.views.toolbar.AgendaToolbar
import com.google.android.play.core.review.ReviewManagerFactory

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The presenter is resolved lazily by Koin, but the field initializers for the receiver, the row
 * delegate and the speed dial controller all read it, so it is actually resolved when the fragment
 * is constructed.
 */
class AgendaFragment : Fragment(), AgendaListView {
    val presenter: AgendaView by inject()
    /**
     * Points to the snackbar_root container and is read through a property reference by
     * snackbarHelper, which is why the helper can be built before any view exists.
     */
    private lateinit var snackbarWrapper: ViewGroup
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var agendaView: View
    private lateinit var noRdvTextView: TextView
    private lateinit var noRdvImageView: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var agendaFilterView: HorizontalSelectorView
    private lateinit var progressView: ProgressBar
    private lateinit var tutorialLayout: FrameLayout
    private lateinit var fab: AlbusSpeedDialView
    /**
     * All five launchers are assigned in onCreateView, so none of them may be used before the
     * first view is created, or lateinit access throws.
     */
    private lateinit var addRdvPatientResultHandler: ActivityLauncher<Intent>
    private lateinit var addRdvPersonalResultHandler: ActivityLauncher<Intent>
    private lateinit var agendaHpResultHandler: ActivityLauncher<Intent>
    private lateinit var patientForRdvResultHandler: ActivityLauncher<Intent>
    private lateinit var rdvDetailResultHandler: ActivityLauncher<Intent>

    /**
     * The receiver holds the presenter only weakly, but as an inner class it still reaches this
     * fragment to set refreshOnBroadcasts.
     */
    private val agendaChangeReceiver = AgendaChangeReceiver(WeakReference(presenter))

    private val settings: CabinetFeatureDecider = get()
    /**
     * Every alert method further down forwards to this delegate, which is only given a fragment
     * and a host view in onViewCreated and is released in onDestroyView.
     */
    private val rowDelegate: CabinetAlertView<RdvAgendaRow> =
        CabinetAlertView(settings, presenter)

    /**
     * Created once per fragment instance and handed to each newly inflated RecyclerView in
     * onCreateView.
     */
    private val agendaAdapter = AgendaAdapter("list")
    /**
     * Set by the receiver for local broadcasts and consumed in onStart, which clears it and calls
     * hideRefresh once, so several broadcasts in a row lead to a single call.
     */
    private var refreshOnBroadcasts = false
    private var agendaToolbar: AgendaToolbar? = null
    /**
     * Set by showLoading and consumed once in the next onResume, which starts a SyncTrigger.
     */
    private var patientActionsForRdvCreation = false
    /**
     * Title and subtitle are cached because the toolbar may be null or looked up again;
     * setupToolbar writes these values back every onStart.
     */
    private var currentTitle: String = ""
    private var currentSubTitle: CharSequence = ""

    /**
     * Passing a property reference instead of the value lets the helper read snackbarWrapper when
     * it needs it, after onCreateView has assigned it.
     */
    private val snackbarHelper: BridgePrescriptionSavedActivity.ActionReceiver =
        BridgePrescriptionSavedActivity.ActionReceiver(this::snackbarWrapper)

    /**
     * Speed dial selections are routed to presenter.selectItem; showItems supplies the fab and the
     * items.
     */
    private val speedDialController: FabItemCallback =
        CabinetViewFactory.createItemSelectionListener(presenter::selectItem)
    /**
     * The last overlay handed back by the options view or the cabinet dialog; onStop dismisses and
     * clears it, and showCabinets dismisses it before opening another.
     */
    private var activeDialog: DismissableOverlay? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_agenda, container, false)

        snackbarWrapper = view.findViewById(R.id.snackbar_root)
        linearLayoutManager = LinearLayoutManager(activity)

        agendaView = view.findViewById(R.id.agenda_view)
        noRdvTextView = view.findViewById(R.id.no_rdv_text)
        noRdvImageView = view.findViewById(R.id.no_rdv_image)
        progressView = view.findViewById(R.id.progress_view)
        tutorialLayout = view.findViewById(R.id.tutorial)

        fab = view.findViewById(R.id.speed_dial_view)
        // A fab click only toggles the speed dial open or closed; item choices arrive through
        // speedDialController.
        fab.setOnClickListener { onFabClick(it) }

        agendaFilterView = view.findViewById(R.id.filter_view)
        agendaFilterView.setAdapter(EnumLabelSelectorAdapter())
        // The page index is used directly as an index into RdvScope.entries, the reverse of
        // setFilter's ordinal mapping; an index past the last entry would throw. The lambda
        // returns true after applying the filter and logging the choice.
        agendaFilterView.onItemSelected = { pageIndex ->
            val filter = RdvScope.entries[pageIndex]
            presenter.applyFilter(filter)
            val sortValue = when (filter) {
                // This when is an expression over the enum, so adding a RdvScope constant stops it
                // from compiling until a sort value is given for it.
                RdvScope.ALL -> "all"
                RdvScope.REMAINING -> "left"
            }
            Analytics.logEvent(
                "agenda_sort",
                Bundle().withString("value", sortValue)
            )

            true
        }


        // Patient and personal appointment creation use the same handler shape; the flag only
        // picks which detail screen opens for the returned identifier.
        addRdvPatientResultHandler = registerAddRdvResult(true)

        addRdvPersonalResultHandler = registerAddRdvResult(false)

        // The result code is ignored, so even a cancelled child screen makes the presenter reload
        // through onRetry.
        agendaHpResultHandler = registerActivityResult { _, _ ->
            presenter.onRetry()
        }

        // The result code is ignored here too; the patient is opened only when the returned data
        // carries a patient identifier.
        patientForRdvResultHandler = registerActivityResult { _, it ->
            it?.getPatientIdentifier()?.let { patientIdentifier ->
                presenter.openPatient(patientIdentifier, it.getIsNewPatient())
            }
        }

        // RESULT_OK refreshes the appointments. Codes 114, 115 and 116 each show a different
        // warning snackbar, and showSnackbar also refreshes. Any other code, including
        // RESULT_CANCELED, does nothing.
        rdvDetailResultHandler = registerActivityResult { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                presenter.refreshRdv(true)
            } else when (resultCode) {
                114 -> showSnackbar(R.string.filter_header_hp)
                115 -> showSnackbar(R.string.hps_empty)
                116 -> showSnackbar(R.string.hps_select)
            }
        }
        recyclerView = view.findViewById(R.id.agenda_rdvs)
        // Rows of view type 1 get no divider; every other row type does.
        recyclerView.addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
        recyclerView.layoutManager = linearLayoutManager
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        agendaAdapter.setOnRowClickListener {
            // PERSO rows open the personal detail screen and every other type opens the standard
            // one; both go through rdvDetailResultHandler, so the result codes handled above apply
            // to both.
            when (it.type) {
                RdvType.PERSO -> AgendaPersonalRdvDetailsActivity.createIntent(it.identifier)
                else -> AgendaRdvDetailsActivity.newIntent(it.identifier)
            }.run {
                rdvDetailResultHandler.launch(this)
                Analytics.logEvent(
                    "agenda_rdv_detail",
                    Bundle().withString("origin", "agenda")
                )
            }
        }

        // A tap on a row's state area goes to the presenter instead of opening the detail screen.
        agendaAdapter.setOnRdvStateClickListener {
            presenter.openRdv(it)
        }

        recyclerView.adapter = agendaAdapter
        return view
    }

    // Refreshes the agenda, then opens the details of the rdv returned by the creation screen
    private fun registerAddRdvResult(isPatientRdv: Boolean): ActivityLauncher<Intent> =
        registerActivityResult { _, it ->
            presenter.refreshRdv(true)
            // With no returned identifier, for example after a cancel, only the refresh above
            // happens. Otherwise the matching detail screen opens with true as its second
            // argument, and it reports back through the same detail handler.
            it?.getRdvIdentifier()?.let { rdvIdentifier ->
                rdvDetailResultHandler.launch(
                    if (isPatientRdv) AgendaRdvDetailsActivity.newIntent(
                        rdvIdentifier,
                        true
                    ) else AgendaPersonalRdvDetailsActivity.createIntent(
                        rdvIdentifier,
                        true
                    )
                )
            }
        }

    override fun setFilter(filter: RdvScope) {
        // Uses the enum ordinal as the page position, so the order of RdvScope.entries must match
        // the selector's pages, as in onItemSelected.
        agendaFilterView.selectPosition(filter.ordinal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The alert delegate uses the same snackbar_root container that snackbarWrapper points to.
        rowDelegate.attachFragment(this, view.findViewById<ViewGroup>(R.id.snackbar_root))
        // Hands this view to the presenter; presenter.stop in onDestroyView ends that pairing.
        presenter.setValue(this)
        // The starting date comes from the hosting activity's intent and is null when there is no
        // activity or no stored date; onSaveInstanceState writes the displayed date back to that
        // same intent.
        presenter.setInitialDate(activity?.intent?.getAgendaPickedDate())

        // Registered on the Context obtained from Koin, which is the same Context used for
        // unregisterReceiver in onDestroyView. RECEIVER_NOT_EXPORTED keeps out broadcasts sent by
        // other apps.
        ContextCompat.registerReceiver(
            get<Context>(),
            agendaChangeReceiver,
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_RDVS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_PATIENT_PERIODS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
                addAction("com.dornebex.albusair.ACTION_ABSENCE_CHANGED")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Paired with unregister in onDestroyView, so the helper is active only while the view
        // exists.
        snackbarHelper.register()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each showLoading call starts at most one sync, on the next
        // resume.
        if (patientActionsForRdvCreation) {
            patientActionsForRdvCreation = false
            get<SyncTrigger>().start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super<Fragment>.onSaveInstanceState(outState)
        // The date is stored on the activity's intent, not in outState, and is read back by
        // setInitialDate in onViewCreated when the view is rebuilt.
        activity?.intent?.putAgendaDate(presenter.displayedDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown mirrors onViewCreated: the presenter stops, the delegate detaches, the receiver
        // and the snackbar helper are unregistered.
        presenter.stop()
        rowDelegate.detach()
        // The toolbar belongs to the activity and outlives this view, so its listeners are cleared
        // so they stop calling into this presenter.
        agendaToolbar?.resetListeners()
        // Must stay paired with the registration in onViewCreated; unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        get<Context>().unregisterReceiver(agendaChangeReceiver)
        snackbarHelper.unregister()
    }

    override fun onStart() {
        super.onStart()
        // The toolbar is looked up again on every start, and the cached title, subtitle and
        // listeners are applied to it.
        setupToolbar()
        if (refreshOnBroadcasts) {
            refreshOnBroadcasts = false
            presenter.hideRefresh()
        }
        // Called on every start, whether or not a deferred refresh was pending.
        presenter.dismissLoading()
    }

    override fun onStop() {
        super.onStop()
        // Any overlay still open when the fragment stops is dismissed and forgotten, so it is not
        // kept across a stop.
        activeDialog?.dismiss()
        activeDialog = null
    }

    override fun showNoAssociatedHpAlert(cabinetId: String) {
        rowDelegate.showNoAssociatedHpAlert(cabinetId)
    }

    override fun showRemainingAlertsNoHp(item: RdvAgendaRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        rowDelegate.showRemainingAlertsNoHp(item, remainingAlerts)
    }

    /**
     * Shows nothing on screen; it only arms the flag that onResume uses to start a sync.
     */
    override fun showLoading() {
        patientActionsForRdvCreation = true
    }


    /**
     * Hides the list and the empty-state text and image, and shows only the progress bar.
     */
    override fun showProgress() {
        recyclerView.hideWithAnimation()
        noRdvTextView.hideWithAnimation()
        noRdvImageView.hideWithAnimation()
        progressView.showWithAnimation()
    }

    override fun showRightsError(@StringRes error: Int) {
        rowDelegate.showRightsError(error)
    }

    override fun showItems(items: List<FabItem>) {
        // with(FabClickListener) brings the setUpSpeedDial extension into scope for the
        // controller.
        with(FabClickListener) { speedDialController.setUpSpeedDial(fab, items) }
    }

    override fun handleIntent(intent: Intent) {
        startActivity(intent)
    }


    /**
     * This method, hideProgress and showCalendar share the same empty-state layout (list and
     * progress hidden, text and image shown) and differ only in the text they set.
     */
    override fun showErrorDialog() {
        noRdvTextView.setTextFromResource(R.string.error_empty)
        recyclerView.hideWithAnimation()
        progressView.hideWithAnimation()
        noRdvTextView.showWithAnimation()
        noRdvImageView.showWithAnimation()
    }

    override fun hideProgress() {
        noRdvTextView.setText(R.string.hps_one_hp_for_all)
        recyclerView.hideWithAnimation()
        progressView.hideWithAnimation()
        noRdvTextView.showWithAnimation()
        noRdvImageView.showWithAnimation()
    }

    override fun showRows(agendaRows: List<RdvAgendaRow>) {
        // Rows are replaced before the empty and progress views are hidden. One analytics event is
        // logged per row, so a day of 20 rows sends 20 events, each with that row's ngaps count.
        agendaAdapter.setRows(agendaRows)
        noRdvTextView.hideWithAnimation()
        noRdvImageView.hideWithAnimation()
        progressView.hideWithAnimation()
        recyclerView.showWithAnimation()
        agendaRows.forEach { rdvRow ->
            Analytics.logEvent(
                "agenda_list_care_numbers",
                Bundle().withInt("value_num", rdvRow.ngaps.size)
            )
        }
    }

    override fun showSummary(data: SpannableStringBuilder) {
        // Cached so the subtitle survives the toolbar being null or fetched again in setupToolbar.
        currentSubTitle = data
        agendaToolbar?.setSubtitle(data)
    }

    override fun showRemainingAlerts(item: RdvAgendaRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        rowDelegate.showRemainingAlerts(item, remainingAlerts)
    }

    override fun openAgendaRow(rdvRow: RdvAgendaRow) {
        // Updates only the one row in the adapter; change animations are turned off, so the row is
        // redrawn without a crossfade.
        agendaAdapter.updateRow(rdvRow)
    }

    override fun showCalendar() {
        noRdvTextView.setText(R.string.agenda_address_title)
        recyclerView.hideWithAnimation()
        progressView.hideWithAnimation()
        noRdvTextView.showWithAnimation()
        noRdvImageView.showWithAnimation()
    }

    override fun openPatientDraft(draftId: CabinetObjIdentifier, isNewPatient: Boolean) {
        // Patient drafts go through the patient handler, so on return the standard detail screen
        // opens; openDraft uses the personal handler instead.
        val intent = AddRdvActivity.createIntent(draftId, isNewPatient)
        addRdvPatientResultHandler.launch(intent)
    }

    override fun showPhones(phones: PatientPhones, date: Date) {
        val intent =
            SendRemainingZoneSmsActivity.createIntent(
                phones.numbers,
                phones.patientWithoutPhones,
                date
            )
        // The SMS screen reports back through agendaHpResultHandler, which reloads through onRetry
        // whatever the result.
        agendaHpResultHandler.launch(intent)
    }

    override fun openDraft(draftId: CabinetObjIdentifier) {
        val intent = AddRdvActivity.createIntent(draftId)
        addRdvPersonalResultHandler.launch(intent)
    }

    override fun setDate(date: Date) {
        // The formatted date is cached as the title for the same reason as the subtitle.
        currentTitle = date.formatShortDate()
        agendaToolbar?.setTitle(currentTitle)
    }

    override fun onRefreshed() {
        // While the tutorial is shown the activity switches to its default toolbar, and the agenda
        // toolbar comes back only when OK is pressed.
        val homeActivity = activity as? HomeActivity
        homeActivity?.showDefaultToolbar()
        // Inflates the tutorial into tutorialLayout and attaches it there, then picks one of two
        // texts depending on settings.isHolderOnly.
        layoutInflater.inflate(R.layout.layout_tutorial_agenda, tutorialLayout, true)
        val tutorialText = tutorialLayout.findViewById<TextView>(R.id.tutorial_text)
        if (settings.isHolderOnly()) {
            tutorialText.setText(R.string.patient_tutorial_txt)
        } else {
            tutorialText.setText(R.string.agenda_tutorial_txt)
        }

        // OK tells the presenter to show the content, hides the tutorial and restores the agenda
        // toolbar.
        tutorialLayout.findViewById<View>(R.id.btn_ok).setOnClickListener {
            presenter.showContent()
            tutorialLayout.visibility = View.GONE
            homeActivity?.showAgendaToolbar()
        }
        tutorialLayout.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        // Asks Play for an in-app review. If the request succeeds and an activity is present, the
        // review flow is launched and presenter.openNewRdv runs once it completes. If the request
        // fails, presenter.showEmptyState runs.
        Analytics.logEvent("try_rate_popup")
        val manager = ReviewManagerFactory.create(get<Context>())
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                try {
                    activity?.let { activity ->
                        manager.launchReviewFlow(
                            activity,
                            request.result
                        )?.addOnCompleteListener { presenter.openNewRdv() }
                    }
                } catch (throwable: Throwable) {
                    // A throwable raised while launching the review flow is logged and the
                    // presenter is not called.
                    get<ErrorLogger>().recordException(throwable)
                }
            } else presenter.showEmptyState()
        }
    }

    override fun hideEmpty() {
        // Started with startActivity, not a launcher, so nothing comes back from this screen.
        startActivity(
            SelectHpSubstituteActivity.newIntent(
                R.string.dialog_rights,
                R.string.dashboard_warning,
                true
            )
        )
    }

    /**
     * Receives day, month, year, but the picker reports year, month, day; the listener passes them
     * on in that order to onDatePicked, where the month reaches Calendar.set, which counts months
     * from zero.
     */
    override fun setDatePicked(day: Int, month: Int, year: Int) {
        activity?.let {
            NonNullDatePickerDialog(
                context = it,
                theme = R.style.DatePickerLocalizedTheme,
                listener = { view, pickedYear, pickedMonth, pickedDay ->
                    onDatePicked(view, pickedYear, pickedMonth, pickedDay)
                },
                year = year,
                month = month,
                dayOfMonth = day
            ).show()
        }
    }

    override fun showHpConflictAlert(
        hpName: String,
        substituteHpName: String?,
        item: RdvAgendaRow,
        remainingAlerts: Set<HpEditState.HpAlert>
    ) {
        rowDelegate.showHpConflictAlert(hpName, substituteHpName, item, remainingAlerts)
    }


    override fun showHpSubstitutionAlert(
        currentHpName: String,
        candidateHpName: String,
        item: RdvAgendaRow,
        remainingAlerts: Set<HpEditState.HpAlert>
    ) {
        rowDelegate.showHpSubstitutionAlert(currentHpName, candidateHpName, item, remainingAlerts)
    }

    override fun showDisplayedDate(displayedDate: Date) {
        activity?.let { context ->
            AgendaOptionsView(
                context,
                displayedDate,
                object : AgendaOptionsView.Listener {
                    override fun onSubstituteClick(optionsView: DismissableOverlay) {
                        // Every option callback first ignores clicks once the fragment is no
                        // longer added, then stores the overlay so onStop can dismiss it.
                        if (!isAdded) return
                        activeDialog = optionsView
                        startActivity(SelectHpSubstituteActivity.newIntent())
                    }

                    override fun onFirstOptionClick(optionsView: DismissableOverlay) {
                        if (!isAdded) return
                        activeDialog = optionsView
                        // The filter screen reports back through agendaHpResultHandler, so any
                        // result reloads the agenda.
                        agendaHpResultHandler.launch(
                            SelectAgendaFilterActivity.createIntent(
                                R.string.agenda_filter_title
                            )
                        )
                    }

                    override fun onSecondOptionClick(optionsView: DismissableOverlay) {
                        if (!isAdded) return
                        activeDialog = optionsView
                        presenter.dismissDialog()
                    }

                    override fun onThirdOptionClick(optionsView: DismissableOverlay) {
                        if (!isAdded) return
                        activeDialog = optionsView
                        startActivity(AgendaLegendActivity.createIntent())
                        Analytics.logEvent("agenda_legend")
                    }

                    override fun onFourthOptionClick(optionsView: DismissableOverlay) {
                        if (!isAdded) return
                        activeDialog = optionsView
                        presenter.showWaiting()
                    }
                }
            )
        }
    }

    override fun showCabinets(
        cabinets: List<DisplayableItem>,
        nextAction: AgendaListPresenter.NextAction
    ) {
        // Any earlier overlay is closed first; the new dialog is only stored once a cabinet is
        // chosen, together with the next action for the presenter.
        activeDialog?.dismiss()
        CabinetSelectDialog.showIn(this, cabinets) { dialog, cabinetId ->
            activeDialog = dialog
            presenter.selectCabinet(cabinetId, nextAction)
        }
    }

    override fun hideSummary() {
        val intent =
            SelectPatientActivity.createIntent(R.string.select_patient_title)
        // The chosen patient comes back through patientForRdvResultHandler, which calls
        // presenter.openPatient only if an identifier is returned.
        patientForRdvResultHandler.launch(intent)
    }

    override fun hideContent() {
        activity?.let {
            // The title is the linked-app string filled in with the app name; without an activity
            // no dialog is shown, but the analytics event below is still logged.
            val message = it.getString(
                R.string.uc_linked_app_name,
                it.get<Resources>().getString(R.string.app_name)
            )
            // The popup cannot be cancelled, so the user has to pick one of the three buttons,
            // each of which calls into the presenter.
            DialogBuilder(it, 1)
                .setTitle(message)
                .setMessage(R.string.patient_list_message_text)
                .setFirstButton(
                    R.string.patient_list_message_6,
                    listener = ::onSecondaryPopupClick
                )
                .setSecondButton(
                    R.string.patient_list_message_3,
                    listener = ::onDismissPopupClick
                )
                .setFourthButton(
                    R.string.patient_list_message_6_1,
                    listener = { view -> onSponsorPopupAction(it, view) }
                )
                .setCancelable(false)
                .show()
        }
        Analytics.logEvent("sponsor_popup")
    }

    private fun onSponsorPopupAction(activity: FragmentActivity, view: View) {
        // The presenter is called before the sponsor page opens in whatever app handles
        // ACTION_VIEW for that URL.
        presenter.showAgendaError()
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.sponsor_page_url))
            )
        )
        Analytics.logEvent(
            "preference_sponsor",
            Bundle().withString(
                "origin",
                "popup"
            )
        )
    }


    private fun onFabClick(view: View) {
        fab.toggle()
    }

    private fun setupToolbar() {
        // Returns null when there is no activity or no view with that id, and then the apply block
        // is skipped.
        agendaToolbar = (activity as AppCompatActivity?)?.findViewById(R.id.home_agenda_toolbar)
        agendaToolbar?.apply {
            bringToFront()
            setTitle(currentTitle)
            setSubtitle(currentSubTitle)
            // The five toolbar buttons are bound again on every start and cleared by
            // resetListeners in onDestroyView.
            setOnCalendarClickListener(this@AgendaFragment.presenter::showNoConnection)
            setOnMenuClickListener(this@AgendaFragment.presenter::openAgenda)
            setOnPreviousDayClickListener(this@AgendaFragment.presenter::showRetry)
            setOnNextDayClickListener(this@AgendaFragment.presenter::clearFilter)
            setOnCurrentDateClickListener(this@AgendaFragment.presenter::showDatePicker)
        }
    }

    private fun showSnackbar(@StringRes snackbarText: Int) {
        // Every warning snackbar also makes the presenter refresh the appointments.
        TimedSnackbar.showWarningIn(snackbarWrapper, snackbarText).show()
        presenter.refreshRdv(true)
    }

    private fun onSecondaryPopupClick(view: View) {
        presenter.scrollToToday()
    }

    private fun onDismissPopupClick(view: View) {
        presenter.hideEmptyState()
    }


    private fun onDatePicked(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Calendar.getInstance keeps the current time of day and set changes only the date, so
        // startOfDay is needed to get midnight of the picked day.
        val datePicked = Calendar.getInstance().apply {
            set(year, month, day)
        }.timeInMillis.run {
            Date(this).startOfDay()
        }

        presenter.showDate(datePicked)
        // The logged difference is in whole days from today's midnight; rounding covers days of 23
        // or 25 hours. For example, tomorrow across a 23-hour day gives 23/24 ≈ 0.96, which rounds
        // to 1, and yesterday gives −1.
        Analytics.logEvent(
            "agenda_date_calendar_changed",
            Bundle().withInt(
                "difference_num",
                Math.round((datePicked.time - Date().startOfDay().time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
            )
        )
    }

    // Local broadcasts are deferred until the next onStart, the others refresh right away
    private inner class AgendaChangeReceiver(private val presenter: WeakReference<AgendaView>) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A local broadcast only sets the flag; any other broadcast calls hideRefresh right
            // away, and nothing happens if the weakly held presenter has already been collected.
            if (intent.getIsLocal()) {
                refreshOnBroadcasts = true
            } else {
                presenter.get()?.hideRefresh()
            }
        }
    }


}
