/*
 * Shows a patient's constants history as horizontal tabs above a ViewPager2 with one page per
 * constant. The presenter gets the patient id and an optional preselected definition code from the
 * intent. It delivers the list through showConstants, which feeds the same list to both adapters
 * so that index positions match. Selecting a tab moves the pager, and swiping the pager moves the
 * tab strip, which keeps the two in step in both directions. The selected position, when found,
 * also sets the title and the starting page.
 */
package com.dornebex.albusair.scenes.timeline.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cardreader2.CardReaderBaseActivity
import app.ids.IdResources
import app.ids.StringResources
import app.ids.ViewIds
import app.timeline.constants.ConstantsHistoryAdapter
import app.timeline.constants.ConstantsHistoryPagerAdapter
import app.timeline.constants.ConstantsHistoryPresenter
import app.timeline.constants.ConstantsHistoryView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import com.dornebex.albusair.utils.dpToPx
import com.dornebex.albusair.utils.getDefinitionId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.putDefinitionId
import com.dornebex.albusair.utils.putPatientIdentifier
import com.dornebex.albusair.utils.setupToolbar
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.SpacingDecoration

class TimelineConstantsHistoryActivity : CardReaderBaseActivity(), ConstantsHistoryView {

    val presenter: ConstantsHistoryPresenter by inject()
    /**
     * Lazy, so the intent and fragment manager are read on first use in onCreate, not while the
     * activity is being constructed.
     */
    private val pagerAdapter: ConstantsHistoryPagerAdapter by lazy {
        ConstantsHistoryPagerAdapter(intent.getPatientIdentifier(), supportFragmentManager, lifecycle)
    }
    /**
     * The lambda reads the lateinit pager only when a tab is selected, which can only happen after
     * onCreate has assigned it; the page change is animated.
     */
    private val tabAdapter = ConstantsHistoryAdapter().setOnSelectedListener { pos, _ -> pager.setCurrentItem(pos, true) }

    private lateinit var pager: ViewPager2
    private lateinit var tabRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_timeline_constants_history)
        setSupportActionBar(findViewById(ViewIds.timeline_constants_history_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupToolbar(StringResources.timeline_constants_history)
        tabRecyclerView = findViewById<RecyclerView>(ViewIds.timeline_constants_history_tabs).apply {
            addItemDecoration(SpacingDecoration(16.dpToPx()))
            layoutManager = LinearLayoutManager(this@TimelineConstantsHistoryActivity, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }
        pager = findViewById<ViewPager2>(ViewIds.timeline_constants_history_pager).apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This is the pager-to-tabs half of the sync; the listener on tabAdapter is
                    // the other half.
                    tabAdapter.scrollToPosition(position)
                }
            })
        }
        presenter.setValue(this)
        presenter.patientId = intent.getPatientIdentifier()
        // intentFor stores an empty string when no definition id is given, and nullIfBlank turns
        // it back into null, so there is no preselected code.
        presenter.selectedCode = intent.getDefinitionId().nullIfBlank()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun showConstants(constants: List<AvailableConstant>, selection: AvailableConstant?) {
        // Both adapters receive the same list, so a position means the same constant in the tabs
        // and in the pages.
        pagerAdapter.setConstants(constants)
        tabAdapter.setConstants(constants)
        // A negative index means the selection is not in the list
        val selectedPosition = constants
            .indexOf(selection)
            .nullIf { it < 0 }
        // Example: constants [A, B, C] with selection B gives position 1. A null selection, or one
        // that is not in the list, gives -1, which becomes null, so the title and current page
        // stay as they were.
        selectedPosition?.let { pos ->
            selection?.name?.let(this::setTitle)
            tabRecyclerView.scrollToPosition(pos)
            // The jumps are posted to run after work already queued on the main thread, which
            // comes after the adapters were given the new list. Both jumps are not animated, so
            // the screen opens directly on the selected constant.
            tabRecyclerView.post {
                tabAdapter.scrollToPosition(pos, false)
                pager.setCurrentItem(pos, false)
            }
        }
    }

    companion object IntentBuilder : KoinComponent {
        fun intentFor(patientId: CabinetObjIdentifier, definitionId: String? = null): Intent =
            Intent(get<Context>(), TimelineConstantsHistoryActivity::class.java)
                .putPatientIdentifier(patientId)
                .putDefinitionId(definitionId.orEmpty())
    }
}
