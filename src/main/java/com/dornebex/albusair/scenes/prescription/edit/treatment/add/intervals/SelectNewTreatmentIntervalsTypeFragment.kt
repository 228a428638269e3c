/*
 * Shows four repeat options for a treatment being added, writes the chosen type into an
 * activity-scoped interval view model and logs an analytics event for it. Both view models are
 * fetched inside the observeLifecycle block. onResume and buildIntervalOptions read the lateinit
 * fields, so they rely on that block having assigned them first. The interval-in-days and
 * week-days labels are built from values already stored in the interval view model. The whole list
 * is rebuilt each time the selected type changes.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.intervals

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.choice.ItemListAdapter
import app.date.WeekdayNameFormatter
import ids.LayoutIds
import ids.StringIds
import app.ids.ViewIds
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.withString
import treatment.intervals.ui.TreatmentIntervalViewModel
import org.koin.android.ext.android.get
import ui.recycler.ListDividerDecoration

class SelectNewTreatmentIntervalsTypeFragment : Fragment() {

    /**
     * Resolved from Koin when the fragment is constructed, before any view exists.
     */
    private val weekDayNames: WeekdayNameFormatter = get()

    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    private lateinit var intervalsViewModel: TreatmentIntervalViewModel

    private lateinit var recyclerView: RecyclerView

    /**
     * Each type maps to an analytics value; NONE maps to null, so it logs nothing.
     */
    private fun trackRepeatType(intervalType: CareIntervalType) {
        val value = when (intervalType) {
            CareIntervalType.ALL_DAYS -> "everyday"
            CareIntervalType.INTERVAL_IN_DAYS -> "xdays"
            CareIntervalType.WEEK_DAYS -> "weekdays"
            CareIntervalType.CALENDAR_DATES -> "followingdate"
            CareIntervalType.NONE -> null
        }

        value?.let {
            Analytics.logEvent("prescription_treatment_tunnel_repeat", Bundle().withString("value", it))
        }
    }

    private fun buildIntervalOptions() {

        val intervalItems = mutableListOf<Pair<CareIntervalType, String>>()

        // Without a stored interval the format gets the placeholder "x"; otherwise it gets the
        // stored value.
        val intervalLabel = intervalsViewModel.intervalInDays?.let { getString(StringIds.intervalInDaysFormat, it) }
            ?: getString(StringIds.intervalInDaysFormat, "x")

        // Upper-case initials of the selected week days, joined without separator
        val weekdaysLabel = intervalsViewModel.weekDays?.nullIfEmptyList()?.map {
            // A null or empty week-day list falls back to "..."; if the two formatted names begin
            // with m and w, the label becomes "MW".
            weekDayNames.formatWeekday(it)
        }?.joinToString("") { it.uppercase().first().toString() } ?: "..."

        val multipleWeekdaysLabel = getString(StringIds.weekDaysFormat, weekdaysLabel)

        // The order of these adds fixes each option's position, which the click callback uses to
        // find the type again.
        intervalItems.add(CareIntervalType.ALL_DAYS to getString(StringIds.allDaysLabel))
        intervalItems.add(CareIntervalType.INTERVAL_IN_DAYS to intervalLabel)
        intervalItems.add(CareIntervalType.WEEK_DAYS to multipleWeekdaysLabel)
        intervalItems.add(CareIntervalType.CALENDAR_DATES to getString(StringIds.calendarDatesLabel))

        // The adapter receives only the labels; the clicked index is looked up in intervalItems,
        // so index 2 gives WEEK_DAYS.
        recyclerView.adapter = ItemListAdapter(intervalItems.map { it.second }) { selectedIndex ->
            val type = intervalItems[selectedIndex].first
            // Setting this LiveData triggers the observer in onViewCreated, which rebuilds the
            // list with a new adapter.
            intervalsViewModel.careIntervalTypeLiveData.value = type
            trackRepeatType(type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.selectIntervalsType, container, false)

        recyclerView = view.findViewById<RecyclerView>(ViewIds.intervalsTypeList).apply {
            addItemDecoration(ListDividerDecoration())
            // The Context comes from Koin, not from the fragment.
            layoutManager = LinearLayoutManager(get<Context>())
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Sets the shared header on every resume.
        addTreatmentViewModel.headerText.value = AddTreatmentViewModel.HeaderText.createTitleOnly(StringIds.intervalsTypeHeader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLifecycle {

            // Scoping the provider to the activity shares these instances with other fragments of
            // that activity; a null activity throws instead.
            addTreatmentViewModel = activity?.let {
                ViewModelProvider(it).get(AddTreatmentViewModel::class.java)
            } ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")

            intervalsViewModel = activity?.let {
                ViewModelProvider(it).get(TreatmentIntervalViewModel::class.java)
            } ?: throw IllegalStateException("Cannot retrieve view model of type ${TreatmentIntervalViewModel::class.java.simpleName}")

            // Builds the first list. If the LiveData already holds a value, the observer also
            // fires once when it becomes active, which rebuilds the list again.
            buildIntervalOptions()

            intervalsViewModel.careIntervalTypeLiveData.observe(viewLifecycleOwner) {
                buildIntervalOptions()
            }
        }
    }
}
