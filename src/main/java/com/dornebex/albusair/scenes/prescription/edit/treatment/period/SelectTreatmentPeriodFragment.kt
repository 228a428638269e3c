/*
 * Shows start and end date pickers for a treatment period and drives them through an injected
 * DurationPresenter, with the fragment acting as its DurationView. When the view is created, it
 * fetches the activity-scoped duration and period view models, wires clicks to the presenter,
 * seeds it with the current period and starts it. After that it forwards later view model changes
 * to the presenter. The presenter answers through the show methods, which either update the two
 * DatePickerView wrappers or write new values back into the view models that the activity returns.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.period

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.views.picker.DatePickerView
import app.dialog.NonNullDatePickerDialog
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KFunction
import org.koin.android.ext.android.inject
import duration.DurationViewModel
import app.prescription.duration.DurationPresenter
import app.prescription.duration.DurationView

open class SelectTreatmentPeriodFragment : Fragment(), DurationView {
    private lateinit var durationViewModel: DurationViewModel
    open val presenter by inject<DurationPresenter>()
    private lateinit var periodViewModel: PeriodViewModel
    private lateinit var startWrapper: DatePickerView
    private lateinit var endWrapper : DatePickerView

    open override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.set_wrapper_main_frag_2,
                container, false)
        return view
    }

    open override
    fun onDestroyView() {
        super.onDestroyView()

        // Stopped together with the view, matching the start() in onViewCreated, so a recreated
        // view starts the presenter again.
        presenter.stop()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startWrapper = view.findViewById(R.id.start_wrapper)
        endWrapper = view.findViewById(R.id.end_wrapper)
        observeLifecycle {
            // The owner is the activity, not the fragment, so these are the instances the host
            // activity filled from its Intent; a detached fragment throws IllegalStateException
            // here.
            durationViewModel = activity?.let { ViewModelProvider(it).get(
                    DurationViewModel::class.java) } ?: throw IllegalStateException("Cannot retrieve duration view model.")
            periodViewModel = activity?.let { ViewModelProvider(it).get(
                    PeriodViewModel::class.java) } ?: throw IllegalStateException("Cannot retrieve period view model.")
            startWrapper.setOnClickListener { presenter.onStartDateClicked() }
            endWrapper.setOnClickListener { presenter.onEndDateClicked() }
            // The fragment is handed to the presenter as its view, and initialPeriod is set before
            // start() so the presenter begins from the period the view model already holds.
            presenter.setValue(this)
            presenter.initialPeriod = periodViewModel.period.value
            presenter.start()
            durationViewModel.duration.observe(viewLifecycleOwner) {
                // Null values are skipped, so a cleared view model does not reach the presenter.
                if (it != null) {
                    presenter.setDuration(it)
                }
            }
            periodViewModel.isolatedCare.observe(viewLifecycleOwner) {
                // A null flag counts as false.
                presenter.onIsolatedCareChanged(it == true)
            }
            periodViewModel.period.observe(viewLifecycleOwner) {
                if (it != null) {
                    presenter.setPeriod(it)
                }
            }
        }
    }

    override
    fun showDuration(duration: Duration) {
        // Setting the value notifies the active observer registered in onViewCreated, and this is
        // the value the activity's done button returns.
        durationViewModel.duration.value = duration
    }

    override
    fun showPeriod(period: Period) {
        periodViewModel.period.value = period
    }

    override
    fun showNotIsolatedCare() {
        endWrapper.isEnabled = true
    }

    override
    fun showNoStartDate() {
        startWrapper.showIconOnly()
    }

    override
    fun showStartDate(date: Date) {
        startWrapper.bindDate(date)
    }

    override
    fun showNoEndDate() {
        endWrapper.showIconOnly()
    }

    override
    fun showEndDate(date: Date) {
        endWrapper.bindDate(date)
    }

    override
    fun showIsolatedCare() {
        // Isolated care disables the end date wrapper; showNotIsolatedCare enables it again.
        endWrapper.isEnabled = false
    }

    override
    fun showDatePicker(currentDay: Int, currentMonth: Int, currentYear: Int, onComplete: KFunction<Unit>) {
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            // The presenter passes a function reference that takes the picked date
            @Suppress("UNCHECKED_CAST")
            val onDateSet = onComplete as (Date) -> Unit
            val calendar = Calendar.getInstance()
            // month is zero-based both here and in Calendar, so picking 5 March arrives as (year,
            // 2, 5) and needs no adjustment; set keeps the current time of day, and startOfDay is
            // applied to the result afterwards.
            calendar.set(year, month, dayOfMonth)

            onDateSet(Date(calendar.timeInMillis).startOfDay())
        }

        // If the fragment is no longer attached, no dialog appears and onComplete is never called.
        activity?.let {
            NonNullDatePickerDialog(it, R.style.IdsDatePickerDialogTheme, listener,
                    currentYear, currentMonth, currentDay).show()
        }
    }

}
