/*
 * Shows the care (risk) types as a clickable list and sends each choice either to a follow-up
 * screen or back to the payment-context summary. In onViewCreated the fragment registers itself as
 * the RiskTypeEditView and gives the presenter the callback id and the care-type JSON from the
 * hosting activity's intent, then starts it. When showRiskTypes is called, it fills the
 * RecyclerView that onCreateView set up. That method must therefore run after onCreateView has
 * initialised recyclerView. Choices that finish here write the risk type into the activity's
 * intent, and the presenter is stopped when the view is destroyed.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeSupportedCareTypeData
import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextDateFragment
import com.dornebex.albusair.scenes.prescription.edit.payment.context.PrescriptionPaymentContextSummaryActivity
import com.dornebex.albusair.scenes.prescription.edit.payment.context.models.PrescriptionPaymentContextDateArgs
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.getJson
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.withRiskType
import com.dornebex.albusair.views.toolbar.AlbusAppBarLayout
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import belrivel.RiskTypeEditDirections
import app.belrivel.RiskTypeEditPresenter
import app.belrivel.RiskTypeEditView
import app.risktype.RiskTypeItem

class PrescriptionPaymentContextCareTypeFragment : Fragment(), KoinComponent, RiskTypeEditView {
    /**
     * The presenter is resolved from Koin on first use, which is the setValue call in
     * onViewCreated.
     */
    private val presenter: RiskTypeEditPresenter by lazy {
        get<RiskTypeEditPresenter>()
    }

    private lateinit var recyclerView: RecyclerView

    // Care type data passed as JSON in the hosting activity's intent; null when absent
    private fun getJsonData() =
        Gson().fromJson(
            activity?.intent?.getJson(),
            BridgeSupportedCareTypeData::class.java
        )

    /**
     * Adds the date-screen args to a new Bundle through PrescriptionPaymentContextDateFragment's
     * companion helper, then attaches the risk type before navigating from the care-type
     * destination.
     */
    private fun navigateToDate(riskType: EditingRiskType, args: PrescriptionPaymentContextDateArgs) {
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.fragment_payment_context_care_type,
            R.id.action_fragment_payment_context_care_type_to_date,
            with(PrescriptionPaymentContextDateFragment) { Bundle().putArgs(args) }.withRiskType(riskType)
        )
    }

    private fun navigateToSmg() {
        NavigationUtils.navigateSafe(
            findNavController(),
            R.id.fragment_payment_context_care_type,
            RiskTypeEditDirections.actionFragmentPaymentContextCareTypeToFragmentPaymentContextSmg()
        )
    }

    /**
     * Passing false keeps the summary destination on the back stack and pops only the screens
     * above it.
     */
    private fun navigateBack() {
        findNavController().popBackStack(R.id.fragment_payment_context_summary, false)
    }

    /**
     * Despite its name, this starts no activity: it runs applyCareType with the activity's intent
     * as receiver to set the chosen raw risk type. If the fragment has no activity, nothing is
     * recorded.
     */
    private fun startSummaryActivity(riskType: EditingRiskType) {
        activity?.intent?.run {
            with(PrescriptionPaymentContextSummaryActivity) {
                applyCareType { care -> care.riskType = riskType.rawValue }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_prescription_payment_context_care_type, container, false)

        // The fragment's own app bar is hidden because onStart puts the title and subtitle on the
        // activity's support action bar instead.
        layout.findViewById<AlbusAppBarLayout>(R.id.risktypeedit_appbar).visibility = View.GONE

        recyclerView = layout.findViewById(R.id.risktypeedit_recyclerview)
        // The layout manager gets its Context from Koin rather than from the fragment.
        recyclerView.layoutManager = LinearLayoutManager(get<Context>())
        recyclerView.addItemDecoration(ListDividerDecoration())

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
    }

    override fun showRiskTypes(riskTypes: List<RiskTypeItem>) {
        recyclerView.adapter = BindingListAdapter(
            R.layout.view_cell_risk_type,
            onClickHandler = { item, _ ->
                when (item.type) {
                    // Disease needs no further input, so the type is recorded on the intent before
                    // returning to the summary.
                    EditingRiskType.DISEASE -> {
                        startSummaryActivity(item.type)
                        navigateBack()
                    }
                    EditingRiskType.MATERNITY -> {
                        // The date is prefilled from the intent JSON each time it is clicked,
                        // because getJsonData parses the JSON again on every call.
                        navigateToDate(item.type, PrescriptionPaymentContextDateArgs(
                            sceneTitle = R.string.payment_context_maternity_scene_title,
                            sceneSubtitle = R.string.payment_context_maternity_scene_subtitle,
                            title = R.string.payment_context_maternity_date_title,
                            hint = R.string.payment_context_maternity_date_hint,
                            date = getJsonData()?.pregnancyPresumedDateAsDate
                            )
                        )
                    }
                    // Work accident is handled by the presenter rather than by navigating from
                    // this fragment.
                    EditingRiskType.WORK_ACCIDENT -> {
                        presenter.selectWorkAccident()
                    }
                    // Free care navigates to the Smg screen and then records the type. This is the
                    // reverse of the disease order.
                    EditingRiskType.FREE_CARE -> {
                        navigateToSmg()
                        startSummaryActivity(item.type)
                    }
                    EditingRiskType.PREVENTION -> {
                        // Unlike maternity, no hint is passed, so it stays null in the args.
                        navigateToDate(item.type, PrescriptionPaymentContextDateArgs(
                                sceneTitle = R.string.payment_context_prevention_scene_title,
                                sceneSubtitle = R.string.payment_context_prevention_scene_subtitle,
                                title = R.string.payment_context_prevention_date_title,
                                date = getJsonData()?.privacyAccidentDateAsDate
                            )
                        )
                    }
                    else -> {}
                }
            },
            items = riskTypes,
            binder = { view, item ->
                view.findViewById<TextView>(R.id.cell_risktype_title).setTextValue(item.title)
            }
        )
    }

    override fun onStart() {
        super.onStart()

        (activity as? AppCompatActivity)?.supportActionBar?.run {
            setTitle(R.string.payment_context_care_type_title)
            setSubtitle(R.string.payment_context_care_type_subtitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.setValue(this)
        // When there is no activity or the intent has no callback id, an empty string is passed
        // instead.
        presenter.setCallbackId(activity?.intent?.getCallbackId() ?: "")
        presenter.setCareTypeData(getJsonData())
        // start comes last, after the view, callback id and care data are all set on the
        // presenter.
        presenter.start()
    }
}
