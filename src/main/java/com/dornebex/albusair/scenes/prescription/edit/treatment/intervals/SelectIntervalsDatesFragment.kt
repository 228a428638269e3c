/*
 * Lets the user build a list of calendar dates for a treatment in a RecyclerView backed by
 * DatesAdapter, and keeps a shared period and duration in step with that list. onViewCreated
 * fetches three activity-scoped view models and seeds the adapter from stored passing dates, or
 * else from the bounds of the current period. When the adapter's first and last entries lie inside
 * the period, the period shrinks to them and the duration is recomputed in days. Picking a date
 * outside the period asks whether to widen the period. The first non-empty change installs a save
 * menu, and saving posts the dates as a JSON array of intervals.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.PeriodDays
import app.di.GsonFactory
import app.dialog.DialogBuilder
import app.dialog.NonNullDatePickerDialog
import app.ids.IdResources
import res.MenuResources
import app.ids.StringResources
import res.StyleResources
import app.ids.ViewIds
import app.snackbar.TimedSnackbar
import duration.DurationViewModel
import com.dornebex.albusair.scenes.prescription.edit.treatment.period.PeriodViewModel
import treatment.intervals.ui.DatesAdapter
import treatment.intervals.ui.TreatmentIntervalViewModel
import ui.recycler.ListDividerDecoration
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.startOfDay
import com.dornebex.albusair.utils.whenBothNotNull
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.koin.android.ext.android.get
import java.util.Calendar

open class SelectIntervalsDatesFragment : Fragment() {
    private lateinit var intervalsViewModel: TreatmentIntervalViewModel
    private lateinit var durationViewModel: DurationViewModel
    private lateinit var periodViewModel: PeriodViewModel
    /**
     * Set once and never cleared, so the save menu is set up at most once per fragment instance.
     */
    private var dirty = false
    /**
     * Used only by saveDates, which turns each TreatmentInterval into a JSON tree.
     */
    private val gson: Gson = GsonFactory.createCabinetStringGson()
    /**
     * Resolved from Koin on first use; apply turns a Period into a day count, or null, which
     * leaves the duration unchanged.
     */
    private val dayCalculator by lazy { get<PeriodDays>() }
    /**
     * Protected so subclasses can read and change the same date list that saveDates serializes.
     */
    protected val dateAdapter = DatesAdapter()

    // Shows the save menu once, on the first change of the selected dates.
    protected var validator: () -> Unit = {
        if (!dirty) {
            // Flipped before the menu is set up, so later date changes skip this whole block.
            dirty = true
            activity?.invalidateOptionsMenu()
            setupMenu(
                menuRes = MenuResources.menu_save,
                onMenuItemSelected = { item ->
                    when (item.itemId) {
                        // The save action consumes the click by returning true; any other item is
                        // left to other handlers.
                        ViewIds.action_save -> {
                            saveDates()
                            true
                        }
                        else -> false
                    }
                })
        }
    }

    /**
     * Assigned in onViewCreated; saveDates depends on it for the missing-dates snackbar.
     */
    private lateinit var snackbarWrapper: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(IdResources.fragment_select_intervals_dates, container, false)
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.dates_recycler)
        recyclerView.addItemDecoration(ListDividerDecoration())
        // The Context for the layout manager comes from Koin, not from the fragment.
        recyclerView.layoutManager = LinearLayoutManager(get())
        recyclerView.adapter = dateAdapter
        // Reads periodViewModel, so this only works once onViewCreated has assigned the view
        // models.
        dateAdapter.onDatesChanged = {
            if (dateAdapter.dates.isNotEmpty()) {
                // An emptied list does not mark the screen as changed.
                validator()
            }

            val period = periodViewModel.period.value
            val candidateFrom = dateAdapter.dates.firstOrNull()
            val candidateTo = dateAdapter.dates.lastOrNull()
            if (period?.from != null && period.to != null && candidateFrom != null && !candidateFrom.before(period.from) && candidateTo != null && !candidateTo.after(
                    period.to
                )
            ) {
                // With period Jan 1 to Jan 31 and dates [Jan 5, Jan 20], the period becomes Jan 5
                // to Jan 20. If the first date were Dec 30, the period and duration would stay
                // unchanged.
                whenBothNotNull(candidateFrom, candidateTo) { from, to ->
                    Period(from = from, to = to)
                }?.let { newPeriod ->
                    periodViewModel.period.value = newPeriod
                    // If the day count is null, the period is still updated but the duration
                    // keeps its old value.
                    dayCalculator.apply(newPeriod)?.let { days ->
                        val duration = Duration(count = days, unit = CareDurationType.DAYS)
                        durationViewModel.duration.value = duration
                    }
                }
            }
        }

        // A click on the adapter's unknown entry opens a date picker that starts on today's date.
        dateAdapter.onUnknownClick = {
            activity?.let {
                val currentDate = Calendar.getInstance()
                val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // DatePickerDialog months are zero-based like Calendar's. set keeps the
                    // current time of day, which startOfDay then drops.
                    calendar.set(year, month, dayOfMonth)
                    val selectedDate = calendar.time.startOfDay()
                    val period = periodViewModel.period.value
                    // Bounds are compared at start of day, so a date on the same day as a bound
                    // counts as inside. A missing bound makes its flag false, so that side never
                    // triggers the dialog.
                    val isBeforeFrom = period?.from?.startOfDay()?.after(selectedDate) == true
                    val isAfterTo = period?.to?.startOfDay()?.before(selectedDate) == true
                    when (isBeforeFrom || isAfterTo) {
                        // A date outside the period asks whether to widen the period to it.
                        true -> {
                            // With period Mar 10 to Mar 20, picking Mar 5 gives Mar 5 to Mar 20.
                            // Picking Mar 25 gives Mar 10 to Mar 25.
                            val expandedPeriod = when (isBeforeFrom) {
                                true -> Period(from = selectedDate, to = period?.to)
                                else -> Period(from = period?.from, to = selectedDate)
                            }
                            // The message shows the chosen date next to the bound it would
                            // replace.
                            val currentFrom = get<Resources>().getString(if (isBeforeFrom) StringResources.period_start_expand_message else StringResources.period_end_expand_message, selectedDate.formatDate(), (if (isBeforeFrom) period?.from else period?.to)?.formatDate())
                            val expandOrAddOnly = get<Context>().getString(if (isBeforeFrom) StringResources.period_start_expand_hint else StringResources.period_end_expand_hint)
                            DialogBuilder(activity)
                                    .setTitle(if (isBeforeFrom) StringResources.period_start_expand_title else StringResources.period_end_expand_title)
                                    .setMessage("$currentFrom \n\n $expandOrAddOnly")
                                    .setFirstButton(StringResources.dialog_cancel)
                                    .setFourthButton(StringResources.dialog_confirm) {
                                        // The date is only added on confirm; cancel drops the
                                        // chosen date entirely.
                                        dateAdapter.addDate(selectedDate)
                                        periodViewModel.period.value = expandedPeriod
                                        // The duration follows the widened period in days. If
                                        // day count is null, the old duration is kept.
                                        dayCalculator.apply(expandedPeriod)?.let { days ->
                                            val duration = Duration(count = days, unit = CareDurationType.DAYS)
                                            durationViewModel.duration.value = duration
                                        }
                                    }
                                    .show()
                        }

                        else -> dateAdapter.addDate(selectedDate)
                    }
                }

                // Uses the app's date picker theme and opens on today's year, month and day.
                NonNullDatePickerDialog(it, StyleResources.AppTheme_DatePickerDialog, dateSetListener, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackbarWrapper = view.findViewById(ViewIds.snackbar_wrapper)

        observeLifecycle {
            // Scoped to the activity, so these instances are shared with any other fragment of the
            // same activity that asks for them.
            intervalsViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve intervals view model.")).get(TreatmentIntervalViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve intervals view model.")
            periodViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve period view model.")).get(PeriodViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve period view model.")
            durationViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve period view model.")).get(DurationViewModel::class.java) ?: throw IllegalStateException("Cannot retrieve period view model.")
            // Stored passing dates win over the bounds of the current period.
            val periodDates = listOf(periodViewModel.period.value?.from, periodViewModel.period.value?.to).filterNotNull().distinct()
            // An empty stored list falls back to the period bounds. distinct collapses a one-day
            // period (from equals to) into a single date.
            dateAdapter.setDates(intervalsViewModel.passingDates?.nullIfEmptyList() ?: periodDates)
        }
    }

    /**
     * Runs from the save menu item and is open to subclasses; it needs the view models and
     * snackbarWrapper set up in onViewCreated.
     */
    protected fun saveDates() {
        val dateList = dateAdapter.dates
        val datesNullOrEmpty = dateList.isEmpty()

        // With no dates, nothing is posted and only the snackbar is shown.
        if (datesNullOrEmpty) {
            TimedSnackbar.make(snackbarWrapper, StringResources.dates_missing_title, StringResources.dates_missing_message).show()
        } else {
            val liveData = intervalsViewModel.intervalsLiveData
            val jsonArray = JsonArray()

            // Each date becomes one interval of the CALENDAR_DATES type, in adapter order.
            for (i in dateList) {
                val interval = TreatmentInterval().apply {
                    intervalType = CareIntervalType.CALENDAR_DATES.code
                    passingDate = i
                }
                jsonArray.add(gson.toJsonTree(interval))
            }

            // postValue hands the array to observers asynchronously on the main thread rather than
            // during this call.
            liveData.postValue(jsonArray)
        }
    }
}
