/*
 * Shows the patient list and serves as the view for the injected presenter. The presenter pushes
 * rows and screen states in through the ZalviNexView overrides, and taps, menu actions,
 * name-filter picks and search text are passed back to it. The presenter is bound and started in
 * onViewCreated and stopped in onDestroyView. A change receiver is registered and unregistered
 * over that same view lifecycle. Both activity-result launchers call presenter.reload when their
 * screen returns. The filter menu icon tint follows the highlighted flag.
 */
package app.cabinets

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cabinet.picker.CabinetSelectDialog
import app.lifecycle4.ReloadReceiver
import app.patient.NameFilter
import app.patient.PatientRow
import app.selector.CategorySelectorAdapter
import app.ui.overlay.DismissableOverlay
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.scenes.home.patient.list.filter.SelectPatientFilterActivity
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setOnTextChangeListener
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.setActionExpandListeners
import com.dornebex.albusair.utils.withString
import com.dornebex.albusair.views.form.AlbusSpeedDialView
import com.dornebex.albusair.views.recycler.AlbusFastScrollerView
import com.dornebex.albusair.views.selector.HorizontalSelectorView
import menu.AnalyticsExpandListener
import menu.MenuItemHider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ui.recycler.ListDividerDecoration

class PatientListFragment : Fragment(), ZalviNexView {

    /**
     * Injected lazily through Koin; it only gets this fragment as its view once onViewCreated
     * calls setValue.
     */
    val presenter: ZalviNexPresenter by inject()
    /**
     * Created with the fragment, not the view, so the same adapter is attached again to the
     * RecyclerView each time the view is recreated.
     */
    private val adapter = PatientsAdapter()

    // Reloads the list when patients or post-its change elsewhere in the app.
    private val changeReceiver =
        ReloadReceiver(
            presenter,
        )
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var noPatientTextView: TextView
    private lateinit var noPatientView: View
    private lateinit var patientNameFilterView: HorizontalSelectorView
    private lateinit var patientNameFilterViewLayout: View

    private lateinit var fab: AlbusSpeedDialView
    private lateinit var filterResultHandler: ActivityResultLauncher<Intent>
    private lateinit var addResultHandler: ActivityResultLauncher<Intent>

    /**
     * Overlay returned by the cabinet picker, kept only so onDestroy can dismiss it.
     */
    private var dialog: DismissableOverlay? = null
    private var menuItem: MenuItem? = null
    /**
     * Kept because setHighlighted may run before the menu exists, and applyIconTint reads it
     * whenever the menu item appears.
     */
    private var highlighted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setValue comes before start so that any view calls made during start reach this
        // fragment.
        presenter.setValue(this)
        presenter.start()
        val context: Context = get()
        val intentFilter =
            IntentFilter().apply {
                addAction("com.dornebex.albusair.ACTION_PATIENTS_CHANGED")
                addAction("com.dornebex.albusair.ACTION_POST_IT_CHANGED")
            }
        // RECEIVER_NOT_EXPORTED limits delivery of the two actions above to broadcasts sent from
        // within this app.
        ContextCompat.registerReceiver(
            context,
            changeReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_patient_list, container, false)

        linearLayoutManager = LinearLayoutManager(activity)

        noPatientView = view.findViewById(R.id.no_patient_view)
        noPatientTextView = view.findViewById(R.id.no_patient_text_view)
        patientNameFilterViewLayout = view.findViewById(R.id.patient_name_filter_layout)
        patientNameFilterView = view.findViewById(R.id.patient_name_filter)
        patientNameFilterView.setAdapter(CategorySelectorAdapter())
        // Selector positions map to NameFilter by ordinal, so the adapter's item order must match
        // the enum's declaration order.
        patientNameFilterView.selectPosition(NameFilter.NAME.ordinal)

        // The selected position indexes NameFilter.values() directly, so position 0 becomes the
        // first declared constant.
        patientNameFilterView.onItemSelected = {
            val nameFilter = NameFilter.values()[it]
            presenter.setFilter(nameFilter)
            true
        }

        // Done while the view is being built, before the fragment reaches STARTED, so both
        // launchers exist before any presenter callback can launch them.
        registerResultHandlers()

        recyclerView = view.findViewById(R.id.patient_recycler_view)

        recyclerView.addOnScrollListener(ScrollListener())
        // Rows whose adapter view type is 1 get no divider; every other view type does.
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                viewTypeToIgnore = listOf(1),
            ),
        )
        recyclerView.setLayoutManager(linearLayoutManager)

        adapter.setOnPatientClickListener {
            // Only PatientRowCell rows open the detail screen, and taps on any other row kind are
            // ignored.
            if (it is PatientRow.PatientRowCell) {
                Analytics.logEvent("patient_detail", Bundle().withString("origin", "patient"))
                startActivity(ShowPatientActivity.createIntent(it.id))
            }
        }

        recyclerView.setAdapter(adapter)

        this.fab = view.findViewById(R.id.patient_fab)
        fab.mainFab.setOnClickListener(::onAddClicked)

        val alphaFastScroller = view.findViewById<AlbusFastScrollerView>(R.id.patient_fast_scroller)
        alphaFastScroller.attachRecyclerView(recyclerView)

        // Host swipe is turned off while the fast scroller is dragged and turned back on when the
        // drag ends. The safe cast makes this a no-op in any activity other than HomeActivity.
        alphaFastScroller.setFastScrollListener(
            object : AlbusFastScrollerView.FastScrollListener {
                override fun onScrollEnded() {
                    (activity as? HomeActivity)?.setSwipeEnabled(true)
                }

                override fun onScrollStarted() {
                    (activity as? HomeActivity)?.setSwipeEnabled(false)
                }
            },
        )

        setupMenu(
            R.menu.menu_patient_list,
            clearMenu = true,
            state = Lifecycle.State.CREATED,
            onMenuCreated = {
                menuItem = it.findItem(R.id.action_filter)
                applyIconTint()

                val item = it.findItem(R.id.action_search)
                item.setActionExpandListeners(
                    AnalyticsExpandListener.create("patient_search"),
                    MenuItemHider(it),
                ).actionView?.let { actionView ->
                    (actionView as? SearchView)?.let { searchView ->
                        searchView.setOnTextChangeListener {
                            // Blank text is sent as null, so clearing the search box clears the
                            // query instead of searching for whitespace.
                            presenter.setSearchQuery(it.nullIfBlank())
                        }
                    }
                }
            },
            onMenuItemSelected = {
                if (it.itemId == R.id.action_filter) {
                    presenter.openFilters()
                    // Closes any keyboard left open by the search view before the filter flow
                    // starts.
                    hideKeyboardFromFragment()
                    return@setupMenu true
                }
                return@setupMenu false
            },
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration from onViewCreated on the Koin context, then stops the presenter
        // after the receiver can no longer trigger reloads.
        get<Context>().unregisterReceiver(changeReceiver)
        presenter.stop()
    }

    override fun showItems(rows: List<PatientRow>) {
        // Appends through addPatients, whereas showFilteredItems replaces the rows through
        // setPatients and also reveals the list.
        adapter.addPatients(rows)
    }

    override fun showFilteredItems(rows: List<PatientRow>) {
        adapter.setPatients(rows)
        noPatientView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun showNoPatientsState() {
        noPatientTextView.setText(R.string.patient_list_empty)
        noPatientView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showFilterEmptyState(hasResultsWithoutFilter: Boolean) {
        // Picks the message by whether patients exist without the filter, so the user can tell a
        // filter that is too narrow from an empty list.
        noPatientTextView.setText(
            if (hasResultsWithoutFilter) R.string.patient_list_empty_filtered else R.string.patient_list_empty_unfiltered,
        )
        noPatientView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showEmptyState() {
        // Only the name-filter bar is toggled here; the list and the empty view are left
        // untouched.
        patientNameFilterViewLayout.visibility = View.VISIBLE
    }

    override fun showErrorState() {
        patientNameFilterViewLayout.visibility = View.GONE
    }

    override fun showCabinets(cabinets: List<DisplayableItem>) {
        // On a pick, the overlay reference is stored for later dismissal and the chosen cabinet id
        // is handed to the presenter.
        CabinetSelectDialog.showIn(this, cabinets) { dialog: DismissableOverlay, cabinetId: String ->
            this.dialog = dialog
            presenter.selectCabinet(cabinetId)
        }
    }

    override fun setHighlighted(isHighlighted: Boolean) {
        highlighted = isHighlighted
        applyIconTint()
    }

    override fun highlightCabinet(cabinetId: String) {
        // Opens the add screen for the given cabinet id; its result returns through
        // addResultHandler.
        addResultHandler.launch(AddPatientActivity.createCabinetIntent(cabinetId))
    }

    override fun showNoResults() {
        // Opens the filter screen; when it returns, filterResultHandler reloads the list.
        filterResultHandler.launch(SelectPatientFilterActivity.createIntent())
    }

    override fun hideKeyboard() {
        // Shows the unavailable message and hides the list, using the same empty view as the other
        // empty states.
        noPatientTextView.setText(R.string.patient_list_unavailable)
        noPatientView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    override fun showLoadingState() {
        // nothing to do
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after dismissal drops the reference, so a later onDestroy does
        // nothing.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Does nothing until the menu has been created and the filter item has an icon. It is called
     * from both menu creation and setHighlighted, so whichever comes last applies the tint.
     */
    private fun applyIconTint() {
        val item = menuItem
        val drawable = item?.icon
        if (drawable != null) {
            val context: Context = get()
            drawable.setTint(
                ContextCompat.getColor(
                    context,
                    if (highlighted) R.color.icon_highlighted else R.color.icon_default,
                ),
            )
        }
    }

    /**
     * The view parameter is unused; it exists so the function matches the click-listener signature
     * for the method reference.
     */
    private fun onAddClicked(view: View) {
        presenter.onAddPatientClick()
        Analytics.logEvent("patient_add")
    }

    private fun registerResultHandlers() {
        filterResultHandler =
            registerActivityResult { _, it ->
                presenter.reload()
                Analytics.logEvent("patient_filter")
            }

        addResultHandler =
            registerActivityResult { _, it ->
                presenter.reload()
                // With no result data or no identifier, only the reload happens and no detail
                // screen opens.
                val identifier = it?.getPatientIdentifier()
                if (identifier != null) {
                    startActivity(ShowPatientActivity.createIntent(identifier, true))
                }
            }
    }

    // Hides the keyboard as soon as the list scroll state changes.
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll-state change, including the return to idle, so the keyboard is also
         * hidden when scrolling stops.
         */
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            hideKeyboardFromFragment()
        }
    }
}
