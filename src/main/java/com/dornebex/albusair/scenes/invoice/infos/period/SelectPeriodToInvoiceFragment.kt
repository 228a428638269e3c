/*
 * Hosts the screen where the user picks the limit date for invoicing, with a presenter making the
 * decisions and this fragment only rendering them. At view creation it attaches itself to the
 * presenter, then reads the JSON payload stored in the host activity's intent and parses it into
 * BridgeSelectPeriodAndModeFacturationData. It passes that payload and the callback id to the
 * presenter, then starts it. The presenter answers through the InvoiceDateView callbacks, which
 * fill texts, reveal rows and buttons, or open a date picker whose chosen day goes back to the
 * presenter. When the presenter hands back final data, it is written into the intent and
 * navigation moves on.
 */
package com.dornebex.albusair.scenes.invoice.infos.period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dialog.NonNullDatePickerDialog
import app.di.GsonFactory
import app.ids.DimenResources
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.localized.LargeExtraStore
import com.dornebex.albusair.scenes.invoice.models.BridgeSelectPeriodAndModeFacturationData
import com.dornebex.albusair.utils.addClickableItem
import com.dornebex.albusair.utils.getCallbackId
import com.dornebex.albusair.utils.hideDivider
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.putJsonData
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setFormattedText
import com.dornebex.albusair.utils.setTextValue
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.startOfDay
import org.koin.android.ext.android.getKoin
import invoicing2.InvoiceDatePresenter
import invoicing2.InvoiceDateView
import invoicing2.SelectPeriodNavigationDirections
import java.util.Calendar
import java.util.Date

class SelectPeriodToInvoiceFragment : Fragment(), InvoiceDateView {

    /**
     * Assigned only in onCreateView, so any presenter callback arriving before inflation would
     * throw on these lateinit fields.
     */
    private lateinit var careHeaderView: TextView
    private lateinit var careInfoView: TextView
    private lateinit var noRdvToInvoiceWarningView: View
    private lateinit var dateHeaderView: View
    private lateinit var dateWrapperView: View
    private lateinit var dateInfoView: TextView
    private lateinit var validateButton: View
    private lateinit var exitButton: View

    // Resolved from the dependency container on first access.
    private val presenter: InvoiceDatePresenter by lazy {
        // The bound references in onCreateView evaluate this property, so the presenter is first
        // resolved during inflation, before setValue is called.
        getKoin().get(
            InvoiceDatePresenter::class,
            null,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(IdResources.fragment_select_period_to_invoice, container, false).apply {

            careHeaderView = findViewById(ViewIds.select_period_care_header)
            careInfoView = findViewById(ViewIds.select_period_care_info)
            noRdvToInvoiceWarningView = findViewById(ViewIds.select_period_no_rdv_warning)
            dateHeaderView = findViewById(ViewIds.select_period_date_header)
            dateWrapperView = findViewById(ViewIds.select_period_date_wrapper)

            // The date row's divider is hidden and a tappable item is added that calls
            // modifyInvoicingDate; the TextView it returns later shows the chosen date.
            dateInfoView = dateWrapperView
                .hideDivider()
                .addClickableItem(ResourceIds.select_period_date_label, presenter::modifyInvoicingDate)

            validateButton =
                findViewById<View>(ViewIds.select_period_validate_button)
                    .setClickAction(presenter::confirmInvoicing)

            exitButton = findViewById<View>(ViewIds.select_period_exit_button)
                .setClickAction(presenter::goBack)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view must be attached before setData and start, so that callbacks fired during start
        // have a target.
        presenter.setValue(this)

        val invoiceData =
            GsonFactory.createFileGson().fromJson(
                with(LargeExtraStore) { (requireActivity()
                        .intent).readLargeString("com.dornebex.albusair.extra.JSON") }, BridgeSelectPeriodAndModeFacturationData::class.java
            )
        presenter.setData(invoiceData)

        // With no callback id in the intent, an empty string is passed rather than null.
        presenter.setCallbackId(requireActivity().intent.getCallbackId() ?: "")
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the presenter stops once the view is torn down; the lateinit view
        // fields still point at the old views.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(ResourceIds.select_period_title)
            setSubtitle(ResourceIds.select_period_subtitle)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setCareDescription(description: CharSequence?) {
        careInfoView.text = description
    }

    override fun setDaysToFetchInPast(limitInDays: Long) {
        careHeaderView.setFormattedText(ResourceIds.select_period_care_header, limitInDays)
    }

    /**
     * The date header and row stay out of sight until the presenter supplies the first limit text.
     */
    override fun setInvoicingLimitText(date: String) {
        dateHeaderView.setVisible(true)
        dateWrapperView.setVisible(true)
        dateInfoView.text = date
    }

    override fun setInvoiceData(data: BridgeSelectPeriodAndModeFacturationData) {
        // If the fragment is detached, the data is neither stored nor navigated with.
        activity?.let {
            it.intent.putJsonData(data)
            // The current destination id is passed together with the directions toward the next
            // screen.
            findNavController().navigateToDirectionsIfFrom(
                ViewIds.fragmentSelectPeriodToInvoice,
                SelectPeriodNavigationDirections.fragmentSelectPeriodToInvoiceToHp()
            )
        }
    }

    /**
     * Despite the name, this only reveals the no-appointment warning; none of these callbacks
     * hides anything.
     */
    override fun hideHpExecuteSelector() {
        noRdvToInvoiceWarningView.setVisible(true)
    }

    override fun showHpExecuteSelector() {
        validateButton.setVisible(true)
    }


    override fun showEmptyState() {
        exitButton.setVisible(true)
    }

    override fun showDatePicker(
        day: Int,
        month: Int,
        year: Int,
        minDate: Date,
        maxDate: Date
    ) {
        // Month follows the DatePickerDialog zero-based convention, so picking 5 March arrives as
        // chosenMonth 2.
        activity?.let { activity ->
            NonNullDatePickerDialog(
                activity,
                DimenResources.date_picker_dialog_theme,
                { _, chosenYear, chosenMonth, chosenDay ->
                    val date = (Calendar.getInstance().run {
                            set(chosenYear, chosenMonth, chosenDay)
                            // getInstance keeps the current time of day, so startOfDay is applied
                            // to bring the date back to midnight before it reaches the presenter.
                            Date(timeInMillis)
                        }).startOfDay()
                    presenter.changeInvoicingLimitDate(date)
                }, year, month, day
            ).apply {
                // The bounds are set in milliseconds and limit which days the picker lets the user
                // select.
                minDate.let {
                    datePicker.setMinDate(
                        it.time
                    )
                }
                maxDate.let {
                    datePicker.setMaxDate(
                        it.time
                    )
                }
            }.show()
        }
    }
}
