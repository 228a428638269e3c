/*
 * Shows one day's appointment rows for a practitioner, with a presenter injected by Koin that
 * drives the screen through the RdvListView callbacks implemented here. onCreate binds the views,
 * the adapter and the scope filter, then registers this activity with the presenter, passes it the
 * practitioner identifier and date from the intent, and starts it. onDestroy stops the presenter.
 * Practitioner conflict, substitution and rights alerts go to a CabinetAlertView that shares the
 * same presenter and is attached and detached with the activity. Opening a row launches a details
 * screen, and its result code decides whether the list reloads and which snackbar appears first.
 */
package com.dornebex.albusair.scenes.home.todo.rdv

import app.agenda.AgendaAdapter
import app.cabinet.alert.CabinetAlertView
import analytics.Breadcrumbs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import animation.LottieState
import app.cardreader2.CardReaderBaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.rdv.agenda.HpEditState
import app.rdv.agenda.RdvAgendaRow
import app.rdv.agenda.RdvScope
import com.dornebex.albusair.scenes.home.agenda.show.AgendaRdvDetailsActivity
import com.dornebex.albusair.scenes.home.agenda.show.perso.AgendaPersonalRdvDetailsActivity
import com.dornebex.albusair.utils.LabelValueRow
import com.dornebex.albusair.utils.getDate
import com.dornebex.albusair.utils.getHpExecuteIdentifier
import com.dornebex.albusair.utils.getOrigin
import com.dornebex.albusair.utils.putDate
import com.dornebex.albusair.utils.putHpExecuteIdentifier
import com.dornebex.albusair.utils.putOrigin
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import ui.recycler.ListDividerDecoration
import org.koin.android.ext.android.get
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import pending.rdv.list.RdvDetailView
import pending.rdv.list.RdvListView
import app.permission.CabinetFeatureDecider
import app.selector.EnumLabelSelectorAdapter
import app.snackbar.TimedSnackbar
import app.sync5.SyncTrigger
import java.util.Date

class VelneLioListActivity : CardReaderBaseActivity(), RdvListView {

    companion object : KoinComponent {

        /**
         * Builds the launch intent with the Context from Koin, so callers need no activity;
         * onCreate and onStart read back the date, origin and practitioner identifier it stores.
         */
        fun createIntent(
            hpExecuteId: CabinetObjIdentifier,
            date: Date,
            isSubstitute: Boolean,
        ): Intent = Intent(get<Context>(), VelneLioListActivity::class.java)
            .putDate(date)
            .putOrigin(
                if (isSubstitute)
                    "afaire_remplacant"
                else
                    "afaire_me"
            )
            .putHpExecuteIdentifier(hpExecuteId)
    }

    /**
     * Resolved lazily, but the rowsDelegate initializer reads it, so it is resolved while the
     * activity is constructed.
     */
    val presenter by inject<RdvDetailView>()
    /**
     * Declared before rowsDelegate because property initializers run top to bottom, and the
     * delegate needs this value.
     */
    private val preferences: CabinetFeatureDecider = get()
    private val rowsDelegate = CabinetAlertView<RdvAgendaRow>(preferences, presenter)

    private lateinit var agendaRowAdapter: AgendaAdapter
    private lateinit var filterView: HorizontalSelectorView
    private lateinit var tooltipView: View
    private lateinit var tooltipText: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View
    private lateinit var lottieView: LottieAnimationView
    private lateinit var progressView: View

    /**
     * Any other result code, such as a plain cancel, is ignored and leaves the list as it is.
     */
    private val intentLauncher = registerActivityResultCallback { resultCode, _ ->
        // 114..116 are custom result codes returned by the details screens
        when (resultCode) {
            Activity.RESULT_OK -> presenter.reload()
            114 -> showMessageAndReload(R.string.message_rdv_consulting)
            115 -> showMessageAndReload(R.string.message_rdv_cancelled)
            116 -> showMessageAndReload(R.string.message_rdv_npa)
        }
    }

    /**
     * Set by hideLoading and cleared by onPause. Several hideLoading calls before one pause still
     * lead to a single sync.
     */
    private var pendingRefresh = false

    override fun hideLoading() {
        // Changes no views, since showRows, showEmpty and showProgress handle visibility. It only
        // asks for a sync on the next pause.
        pendingRefresh = true
    }

    override fun showRdvRow(rdvRow: RdvAgendaRow) {
        agendaRowAdapter.updateRow(rdvRow)
    }

    /**
     * Clears the adapter as well, so stale rows cannot come back when the list is shown again.
     */
    override fun showEmpty() {
        progressView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        agendaRowAdapter.setRows(listOf())

        // The animation is prepared and then set straight to its success frame each time the empty
        // state appears.
        LottieState.prepare(lottieView)
        LottieState.jumpTo(lottieView, LottieState.SUCCESS)
    }

    /**
     * This and the other alert methods below only forward to rowsDelegate, which needs
     * attachActivity to have run first.
     */
    override fun showHpConflictAlert(
        hpName: String,
        substituteHpName: String?,
        item: RdvAgendaRow,
        remainingAlerts: Set<HpEditState.HpAlert>
    ) = rowsDelegate.showHpConflictAlert(
        hpName,
        substituteHpName,
        item,
        remainingAlerts
    )

    override fun showHpSubstitutionAlert(
        currentHpName: String,
        candidateHpName: String,
        item: RdvAgendaRow,
        remainingAlerts: Set<HpEditState.HpAlert>
    ) = rowsDelegate.showHpSubstitutionAlert(
        currentHpName,
        candidateHpName,
        item,
        remainingAlerts
    )

    override fun showRemainingAlertsNoHp(item: RdvAgendaRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        rowsDelegate.showRemainingAlertsNoHp(item, remainingAlerts)
    }

    override fun showRemainingAlerts(item: RdvAgendaRow, remainingAlerts: Set<HpEditState.HpAlert>) {
        rowsDelegate.showRemainingAlerts(item, remainingAlerts)
    }

    override fun showRows(rows: List<RdvAgendaRow>) {
        progressView.visibility = View.GONE
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        agendaRowAdapter.setRows(rows)
    }

    override fun showRightsError(error: Int) = rowsDelegate.showRightsError(error)

    /**
     * Hides the list without clearing the adapter, so the old rows stay in place until showRows or
     * showEmpty replaces them.
     */
    override fun showProgress() {
        progressView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.GONE
    }

    override fun showDate(date: String) {
        title = date
    }

    override fun showHpName(hpName: String) {
        // Once shown, the tooltip is never hidden again by this class.
        tooltipView.visibility = View.VISIBLE
        SpannableStringBuilder()
            .also {
                // Writes the label resource and the practitioner name into the builder, and the
                // next step sets it on the tooltip.
                LabelValueRow.FACTORY
                    .createFromLabelResource(R.string.tomorrow_rdv_title, hpName)
                    .appendTo(it)
            }
            .also { tooltipText.text = it }
    }

    override fun showNoAssociatedHpAlert(cabinetId: String) =
        rowsDelegate.showNoAssociatedHpAlert(cabinetId)

    private fun showMessageAndReload(@StringRes message: Int) {
        TimedSnackbar.make(this, message).show()
        presenter.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_rdv_list)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        filterView = findViewById(R.id.filter_view)
        filterView.setAdapter(EnumLabelSelectorAdapter())
        // The listener is assigned on the next line, so this first selection cannot reach the
        // presenter.
        filterView.selectPosition(RdvScope.REMAINING.ordinal)
        // Passes true only for the ALL position, so every other scope passes false. The lambda
        // always returns true.
        filterView.onItemSelected = { position -> presenter.setLoading(position == RdvScope.ALL.ordinal); true }

        tooltipView = findViewById(R.id.tooltip_view)
        tooltipText = findViewById(R.id.tooltip_text)
        emptyView = findViewById(R.id.empty_view)
        lottieView = findViewById(R.id.lottie_view)
        progressView = findViewById(R.id.progress_view)

        val intent = intent
        // The origin from the intent ("afaire_me" or "afaire_remplacant") is handed to the
        // adapter.
        agendaRowAdapter = AgendaAdapter(intent.getOrigin()).apply {
            // A click on a row's state badge goes to the presenter, while a click on the rest of
            // the row opens details.
            setOnRdvStateClickListener(presenter::showRow)
            setOnRowClickListener { item ->
                intentLauncher.launch(
                    when (item.type) {
                        // Personal appointments open the personal details screen, and every other
                        // type opens the general one. Both go through intentLauncher so their
                        // result can trigger a reload.
                        RdvType.PERSO -> AgendaPersonalRdvDetailsActivity.createIntent(item.identifier)
                        else -> AgendaRdvDetailsActivity.newIntent(item.identifier)
                    }
                )
            }
        }
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Rows of view type 1 are drawn without a divider.
            addItemDecoration(ListDividerDecoration(viewTypeToIgnore = listOf(1)))
            layoutManager = LinearLayoutManager(this@VelneLioListActivity)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = agendaRowAdapter
        }

        // Attached before the presenter starts, so any alert raised from start onward has an
        // activity to show in.
        rowsDelegate.attachActivity(this)
        presenter.apply {
            setValue(this@VelneLioListActivity)
            showCabinet(intent.getHpExecuteIdentifier())
            // With no date in the intent, the current time is used.
            setDate(intent.getDate() ?: Date())
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped before the delegate is detached.
        presenter.stop()
        rowsDelegate.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before the sync starts, so the next pause does not start it again
        // unless hideLoading runs once more.
        if (pendingRefresh) {
            pendingRefresh = false
            get<SyncTrigger>().start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from a details screen, so the origin can be
        // recorded more than once.
        get<Breadcrumbs>().add(intent.getOrigin())
    }
}
