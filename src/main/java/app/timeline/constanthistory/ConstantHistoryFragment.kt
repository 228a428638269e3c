/*
 * Hosts the constant history screen. It inflates a list, wires up the adapter and two decorations,
 * and passes the patient identifier and constant from its arguments to an injected presenter
 * before starting it. The presenter calls back through showRows to fill the adapter and through
 * showTimelineItem to open a tapped item in another activity. When that activity returns result
 * code 101 or 105, the presenter reloads. The presenter is stopped when the view is destroyed, and
 * newInstance writes the arguments that the lazy properties later read back.
 */
package app.timeline.constanthistory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.IdResources
import app.ids.ViewIds
import app.timeline.form.TimelineItemFormData
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import constant.history.ConstantHistoryRow
import com.dornebex.albusair.scenes.timeline.history.models.AvailableConstant
import com.dornebex.albusair.scenes.timeline.item.TimelineItemActivity
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPatientCabinetObjIdentifier
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.withCabinetId
import com.dornebex.albusair.utils.withPatientId
import com.dornebex.albusair.utils.withParcelable
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import ui.recycler.ListDividerDecoration

class ConstantHistoryFragment() : Fragment(), KoinComponent, ConstantHistoryView {
    private val presenter: ConstantHistoryPresenter by inject()

    /**
     * Item taps go straight to the presenter's onItemClick.
     */
    private val adapter = ConstantHistoryAdapter()
        .setOnRowClickListener(presenter::onItemClick)

    private val patientIdentifier by lazy { argumentsOrEmpty().getPatientCabinetObjIdentifier() }
    /**
     * Read from the arguments on first use; falls back to AvailableConstant.empty when no constant
     * was stored.
     */
    private val constant by lazy { argumentsOrEmpty().readConstant() }
    private val resultLauncher = registerActivityResult { resultCode, _ ->
        // reload the history for these result codes of the opened item
        if (resultCode == 101 || resultCode == 105) {
            presenter.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(IdResources.fragmentConstantHistory, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun showRows(rows: List<ConstantHistoryRow>) {
        adapter.submitRows(rows)
    }

    override fun onResume() {
        super.onResume()
        // The screen title is set to the constant's name each time the fragment resumes.
        activity?.title = constant.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            addItemDecoration(createDefaultListConfig())
            // HighlightDecoration paints the background of important rows, while the divider
            // decoration skips the rows that StickyHeaderPredicate selects.
            addItemDecoration(HighlightDecoration())
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@ConstantHistoryFragment.adapter
        }

        // The view, patient and constant must be passed in before start, because the presenter's
        // refresh reads them from lateinit fields.
        presenter.setValue(this)
        presenter.setIdentifier(patientIdentifier)
        presenter.setConstant(constant)
        presenter.start()
    }

    override fun showTimelineItem(data: TimelineItemFormData) {
        resultLauncher.launch(TimelineItemActivity.createIntentForData(data))
    }

    companion object {
        /**
         * Returns true for section rows and for item rows marked important, so no divider is drawn
         * for them. Any other adapter, or an out-of-range index, gives a null row and therefore
         * false.
         */
        private object StickyHeaderPredicate : (RecyclerView.Adapter<*>, Int) -> Boolean {
            override fun invoke(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
                return (adapter as? ConstantHistoryAdapter)?.getRow(index).let { row ->
                    row is ConstantHistoryRow.SectionRow
                        || (row as? ConstantHistoryRow.ConstantHistoryItemRow)?.isImportant == true
                }
            }
        }

        @Suppress("DEPRECATION")
        private fun Bundle.readConstant(): AvailableConstant {
            // API 33 added the typed getParcelable overload; older versions use the deprecated
            // untyped one.
            val constant = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("com.dornebex.albusair.KEY_AVAILABLE_CONSTANT", AvailableConstant::class.java)
            } else {
                getParcelable<AvailableConstant>("com.dornebex.albusair.KEY_AVAILABLE_CONSTANT")
            }
            return constant ?: AvailableConstant.empty
        }

        private fun createDefaultListConfig(): ListDividerDecoration {
            return ListDividerDecoration(shouldIgnoreForPosition = StickyHeaderPredicate)
        }

        private fun Bundle.writeConstant(arg: AvailableConstant): Bundle {
            return withParcelable("com.dornebex.albusair.KEY_AVAILABLE_CONSTANT", arg)
        }

        /**
         * The patient id is split into object and cabinet ids here, and
         * getPatientCabinetObjIdentifier recombines them when the fragment reads its arguments.
         */
        fun newInstance(patientId: CabinetObjIdentifier, constant: AvailableConstant) = ConstantHistoryFragment().withArguments {
            withPatientId(patientId.objectId)
                .withCabinetId(patientId.cabinetId)
                .writeConstant(constant)
        }
    }
}
