/*
 * Lets the user pick the weekdays on which a treatment repeats. Seven day views are tagged with
 * day indices, labelled through the weekday formatter and toggled by taps into selectedDays. The
 * selection is first seeded from the activity-scoped view model's weekDays. The first change
 * installs a confirm menu, and confirming writes one WEEK_DAYS interval per chosen day, as a JSON
 * array, into the view model's intervalsLiveData.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setChipSelected
import com.dornebex.albusair.utils.setupMenu
import com.google.gson.JsonArray
import app.date.WeekdayNameFormatter
import org.koin.android.ext.android.get
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.di.GsonFactory
import app.snackbar.TimedSnackbar
import treatment.intervals.ui.TreatmentIntervalViewModel

open class SelectIntervalsDaysOfWeekFragment : Fragment() {

	private val dayLabelFormatter: WeekdayNameFormatter = get()
	private val gson = GsonFactory.createCabinetStringGson()
	private lateinit var mondayView: TextView
	private lateinit var tuesdayView: TextView
	private lateinit var wednesdayView: TextView
	private lateinit var thursdayView: TextView
	private lateinit var fridayView: TextView
	private lateinit var saturdayView: TextView
	private lateinit var sundayView: TextView
	private lateinit var snackbarWrapper: ViewGroup
	/**
	 * Day indices in the order they were added, which carries into the saved array: tapping
	 * Wednesday then Monday saves entries for 3 then 1.
	 */
	private val selectedDays: MutableList<Int> = mutableListOf()
	private var confirmationShown: Boolean = false
	private lateinit var intervalsViewModel: TreatmentIntervalViewModel
	/**
	 * Protected so a subclass can replace it. By default its confirm item calls saveSelection, and
	 * other items return false so they stay unhandled here.
	 */
	protected var onSelectionChanged: () -> Unit = {
		if (!confirmationShown) {
			confirmationShown = true
			activity?.invalidateOptionsMenu()
			setupMenu(StringResources.confirmMenu, onMenuItemSelected = { menuItem ->
				if (menuItem.itemId == ViewIds.actionConfirm) {
					saveSelection()
					true
				} else {
					false
				}
			})
		}
	}

	/**
	 * Views without an Int tag are ignored. The change hook runs before the toggle, so removing
	 * the last day still shows the confirm menu, and saving then takes the empty-selection branch.
	 */
	private fun onDayClicked(textView: TextView, view: View) {
		val dayOfWeek = view.tag as? Int

		if (dayOfWeek != null) {
			onSelectionChanged()

			if (selectedDays.contains(dayOfWeek)) {
				selectedDays.remove(dayOfWeek)
				textView.setChipSelected(false)
			} else {
				selectedDays.add(dayOfWeek)
				textView.setChipSelected(true)
			}
		}

	}

	private fun collectDayViews() = sequenceOf(
		mondayView,
		tuesdayView,
		wednesdayView,
		thursdayView,
		fridayView,
		saturdayView,
		sundayView
	)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val v = inflater.inflate(IdResources.selectIntervalsDaysOfWeek, container, false)

		mondayView = v.findViewById(ViewIds.mondayView)
		tuesdayView = v.findViewById(ViewIds.tuesdayView)
		wednesdayView = v.findViewById(ViewIds.wednesdayView)
		thursdayView = v.findViewById(ViewIds.thursdayView)
		fridayView = v.findViewById(ViewIds.fridayView)
		saturdayView = v.findViewById(ViewIds.saturdayView)
		sundayView = v.findViewById(ViewIds.sundayView)
		snackbarWrapper = v.findViewById(ViewIds.snackbarWrapper)

		// Each tag holds the day-of-week index, Sunday being 0.
		mondayView.tag = 1
		tuesdayView.tag = 2
		wednesdayView.tag = 3
		thursdayView.tag = 4
		fridayView.tag = 5
		saturdayView.tag = 6
		sundayView.tag = 0

		// Labels are derived from the same tag that gets saved, so the Monday view (tag 1) shows
		// formatWeekday(1).
		collectDayViews().forEach { textView ->
			val dayOfWeek = textView.tag as? Int

			if (dayOfWeek != null) {
				textView.text = dayLabelFormatter.formatWeekday(dayOfWeek)
			}

			textView.setOnClickListener { onDayClicked(textView, it) }
		}

		return v
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeLifecycle {
			// Everything is initialized from the view model.

			val activity = this.activity

			if (activity == null) {
				throw IllegalStateException("Cannot retrieve intervals view model.")
			} else {
				intervalsViewModel =
					ViewModelProvider(activity).get(TreatmentIntervalViewModel::class.java)

				// Clearing first makes the view model replace, not extend, any earlier selection.
				// A null weekDays seeds nothing.
				selectedDays.clear()
				selectedDays.addAll(intervalsViewModel.weekDays ?: listOf())

				collectDayViews().forEach {
					val dayOfWeek = it.tag as Int?

					it.setChipSelected(selectedDays.contains(dayOfWeek))
				}
			}
		}
	}

	protected fun saveSelection() {
		// An empty selection shows an error snackbar and leaves the view model unchanged.
		if (selectedDays.isEmpty()) {
			TimedSnackbar.showSuccessIn(
				snackbarWrapper,
				ResourceIds.errorTitle,
				ResourceIds.noWeekDaysSelected
			).show()
		} else {
			val liveData = intervalsViewModel.intervalsLiveData

			val jsonData = JsonArray()

			// Each entry carries only the type and its day index, so {1, 5} yields a two-element
			// array.
			selectedDays.forEach { weekDay ->
				val config = TreatmentInterval()

				config.intervalType = CareIntervalType.WEEK_DAYS.code
				config.passingDayOfWeek = weekDay

				jsonData.add(gson.toJsonTree(config))
			}

			// Assigning value replaces the whole list in intervalsLiveData.
			liveData.value = jsonData
		}
	}
}
