/*
 * A selection screen for the care interval type of a treatment, shown as four chips. Clicking a
 * chip writes its type into the activity-scoped TreatmentIntervalViewModel. The fragment observes
 * that value and redraws every chip: the selected state, the text of the "in days" and weekdays
 * chips, and the end icons. onCreateView must bind the four views before onViewCreated assigns the
 * view models, because updateSelection reads both.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import com.dornebex.albusair.utils.nullIfEmptyList
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setChipSelected
import app.date.WeekdayNameFormatter
import treatment.intervals.ui.TreatmentIntervalViewModel
import org.koin.android.ext.android.get
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class SelectIntervalsTypeFragment : Fragment() {
    /**
     * Resolved through Koin when the fragment is constructed, not in a lifecycle callback.
     */
    private val weekdayNameFormatter: WeekdayNameFormatter = get()

    // The fragment uses the 'AddTreatmentViewModel' of its parent activity and stores it here for easy access.
    private lateinit var addTreatmentViewModel: AddTreatmentViewModel
    /**
     * Activity-scoped and shared with the other steps, so the type, intervalInDays and weekDays
     * chosen elsewhere are visible here.
     */
    private lateinit var intervalsViewModel: TreatmentIntervalViewModel

    private lateinit var everyDayView: TextView
    private lateinit var inDaysView: TextView
    private lateinit var weekdaysView: TextView
    private lateinit var datesView: TextView

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step restores its title. It requires
        // addTreatmentViewModel to have been assigned in onViewCreated.
        addTreatmentViewModel.headerText.setValue(AddTreatmentViewModel.HeaderText.createTitleOnly(ResourceIds.selectIntervalsTypeTitle))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(IdResources.fragmentSelectIntervalsType, container, false)

        everyDayView = view.findViewById(ViewIds.everyDay)
        inDaysView = view.findViewById(ViewIds.inDays)
        weekdaysView = view.findViewById(ViewIds.weekdays)
        datesView = view.findViewById(ViewIds.dates)

        val listener = IntervalTypeClickListener()
        // A single listener serves all four chips; it maps the clicked view back to its type via
        // typeForView.
        arrayOf(everyDayView, inDaysView, weekdaysView, datesView).forEach { it.setOnClickListener(listener) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLifecycle {

            // Scoping the provider to the activity returns the same instance as the activity's
            // other fragments. A detached fragment has no activity, which makes this throw.
            addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${AddTreatmentViewModel::class.java.simpleName}")
            intervalsViewModel = activity?.let { ViewModelProvider(it).get(TreatmentIntervalViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${TreatmentIntervalViewModel::class.java.simpleName}")

            // First pass with null renders from the model's stored careIntervalType before any
            // observed change arrives.
            updateSelection(null)
            intervalsViewModel.careIntervalTypeLiveData.observe(viewLifecycleOwner) { updateSelection(it) }
        }
    }

    private fun updateSelection(newSelection: CareIntervalType?) {

        arrayOf(everyDayView, inDaysView, weekdaysView, datesView).forEach {

            val type = typeForView(it)

            // An observed value wins; for example, WEEK_DAYS marks only weekdaysView as selected.
            // With null, each chip is compared with intervalsViewModel.careIntervalType instead.
            val isSelected = if (newSelection != null) {
                type == newSelection
            } else {
                type == intervalsViewModel.careIntervalType
            }

            it.setChipSelected(isSelected)

            when (it) {
                inDaysView -> {
                    val intervalInDays = intervalsViewModel.intervalInDays
                    // With no interval yet, the format is filled with the literal "x" as a
                    // placeholder for the number.
                    it.text = if (intervalInDays != null) {
                        getString(ResourceIds.inDaysFormat, intervalInDays)
                    } else {
                        getString(ResourceIds.inDaysFormat, "x")
                    }
                }
                // Each weekday is formatted to a name, DayNameFormatter keeps its upper-cased
                // first character, and the characters are joined with no separator, so "Monday"
                // and "Friday" give "MF". A null list, or an empty one that nullIfEmptyList turns
                // into null, shows "...".
                weekdaysView -> {
                    // display week days
                    val daysText = intervalsViewModel.weekDays
                        ?.nullIfEmptyList()
                        ?.map { weekdayNameFormatter.formatWeekday(it) }
                        ?.joinToString("", transform = DayNameFormatter)
                        ?: "..."
                    it.text = getString(ResourceIds.weekdaysFormat, daysText)
                }
            }

            // The every-day chip never gets an end icon; the other three always get one, tinted by
            // selection.
            if (it != everyDayView) {
                if (isSelected) {
                    // Tint the end drawable
                    val endDrawable = ContextCompat.getDrawable(get<Context>(), DrawableRes.endIcon)?.mutate()
                        ?.apply {
                            setTint(ContextCompat.getColor(get<Context>(), ColorRes.selectedTint))
                        }

                    // Get drawable from resources
                    val selectedDrawable = ContextCompat.getDrawable(get<Context>(), DrawableRes.selectedIcon)?.apply {
                        setTint(ContextCompat.getColor(get<Context>(), ColorRes.selectedTint))
                    }

                    // Create layer drawable
                    val layerDrawable = LayerDrawable(arrayOf(selectedDrawable, endDrawable))

                    // The end icon's layer is inset by the width of the selected icon. For
                    // example, with two 24-pixel-wide icons, the end icon starts at x = 24,
                    // directly after the check icon.
                    val icon1Width = selectedDrawable?.intrinsicWidth ?: 0

                    layerDrawable.setLayerSize(0, icon1Width, selectedDrawable?.intrinsicHeight ?: 0)
                    layerDrawable.setLayerSize(1, endDrawable?.intrinsicWidth ?: 0, endDrawable?.intrinsicHeight ?: 0)

                    // Set second layer on the right of the first
                    layerDrawable.setLayerInsetStart(1, icon1Width)

                    // Set the LayerDrawable as the drawable for the TextView's end
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, layerDrawable, null)
                } else {
                    // Get the end drawable for the 'day' text views
                    val drawable = ContextCompat.getDrawable(get<Context>(), DrawableRes.endIcon)?.mutate()?.apply {
                        setTint(ContextCompat.getColor(get<Context>(), ColorRes.unselectedTint))
                    }
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            }
        }
    }

    /**
     * Matches on the exact view references bound in onCreateView; any other view yields NONE.
     */
    private fun typeForView(view: View): CareIntervalType {
        return when (view) {
            everyDayView -> { CareIntervalType.ALL_DAYS }
            inDaysView -> { CareIntervalType.INTERVAL_IN_DAYS }
            weekdaysView -> { CareIntervalType.WEEK_DAYS }
            datesView -> { CareIntervalType.CALENDAR_DATES }
            else -> CareIntervalType.NONE
        }
    }

    /**
     * An inner class so it can reach intervalsViewModel. setValue runs on the main thread here,
     * and the observer registered in onViewCreated then calls updateSelection.
     */
    private inner class IntervalTypeClickListener : View.OnClickListener {
        override fun onClick(button: View) {
            // Set the new interval type which will trigger a view update
            intervalsViewModel.careIntervalTypeLiveData.setValue(typeForView(button))
        }
    }
}
