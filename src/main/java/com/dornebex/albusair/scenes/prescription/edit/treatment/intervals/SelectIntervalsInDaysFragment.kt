/*
 * Lets the user enter a day count for an every-N-days treatment interval. The number field is
 * pre-filled from the activity-scoped view model's intervalInDays and the keyboard is shown. Only
 * counts of at least 2 are accepted. Either the keyboard action or the confirm menu installed on
 * the first edit calls saveInterval. That call either writes a single INTERVAL_IN_DAYS entry, as a
 * JSON array, to intervalsLiveData or shows an error snackbar.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.intervals

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dornebex.albusair.models.enums.prescriptions.CareIntervalType
import com.dornebex.albusair.models.prescriptions.TreatmentInterval
import com.dornebex.albusair.utils.hideKeyboardFromFragment
import com.dornebex.albusair.utils.observeLifecycle
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.showKeyboardFromFragment
import com.google.gson.JsonArray
import app.form.SimpleTextWatcher
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import app.di.GsonFactory
import app.snackbar.TimedSnackbar
import treatment.intervals.ui.TreatmentIntervalViewModel

open class SelectIntervalsInDaysFragment : Fragment() {

	private lateinit var intervalsViewModel: TreatmentIntervalViewModel
	private lateinit var snackbarWrapper: ViewGroup
	private lateinit var amountInfo: EditText
	private var confirmationShown: Boolean = false
	private val gson = GsonFactory.createCabinetStringGson()

	// An interval needs at least two days.
	private val isAmountValid: Boolean get() = getAmount() >= 2

	/**
	 * Empty, non-numeric or out-of-Int-range text falls back to 0, so "" and "1" fail the check
	 * while "2" passes.
	 */
	private fun getAmount() = amountInfo.text.toString().toIntOrNull() ?: 0

	/**
	 * Runs on every edit, but confirmationShown lets it install the confirm menu, wired to
	 * saveInterval, only the first time.
	 */
	protected var onSelectionChanged: () -> Unit = {
		if (!confirmationShown) {
			confirmationShown = true
			activity?.invalidateOptionsMenu()
			setupMenu(StringResources.confirmMenu, onMenuItemSelected = { menuItem ->
				if (menuItem.itemId == ViewIds.actionConfirm) {
					saveInterval()
					true
				} else {
					false
				}
			})
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(IdResources.selectIntervalsInDays, container, false)
		val amountContainer = view.findViewById<View>(ViewIds.amountView)

		amountContainer.findViewById<TextView>(ViewIds.amountTitle).setText(ResourceIds.intervalInDaysTitle)
		amountInfo = amountContainer.findViewById(ViewIds.amountInput)
		amountInfo.inputType = InputType.TYPE_CLASS_NUMBER

		// Enables the amount container only while the amount is valid. Because it is attached
		// here, the pre-fill in onViewCreated also updates that state.
		amountInfo.addTextChangedListener(object : SimpleTextWatcher() {
			override fun onTextChanged(
				s: CharSequence,
				start: Int,
				before: Int,
				count: Int
			) {
				amountContainer.setEnabled(isAmountValid)
			}
		})

		// Any editor action, whatever its id, hides the keyboard, tries to save and reports the
		// action as handled.
		amountInfo.setOnEditorActionListener { _, _, _ ->
			hideKeyboardFromFragment()
			saveInterval()
			true
		}

		snackbarWrapper = view.findViewById(ViewIds.snackbarWrapper)

		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Hides the keyboard opened in onViewCreated once the view is gone.
		hideKeyboardFromFragment()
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

				val intervalsInDays = intervalsViewModel.intervalInDays

				if (intervalsInDays != null) {
					// The pre-fill happens before the change listener below is added, so it does
					// not count as a user edit, and the confirm menu stays hidden until the user
					// types.
					amountInfo.setText(intervalsInDays.toString())
				}

				showKeyboardFromFragment(amountInfo)

				amountInfo.addTextChangedListener(object : SimpleTextWatcher() {
					override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
						onSelectionChanged()
					}
				})
			}
		}
	}

	protected fun saveInterval() {
		if (isAmountValid) {
			val liveData = intervalsViewModel.intervalsLiveData

			// Always a one-element array: input "3" gives one INTERVAL_IN_DAYS entry with
			// intervalInDays 3, replacing the whole value of intervalsLiveData.
			val jsonData = JsonArray()
			val config = TreatmentInterval()

			config.intervalType = CareIntervalType.INTERVAL_IN_DAYS.code
			config.intervalInDays = getAmount()

			jsonData.add(gson.toJsonTree(config))

			liveData.value = jsonData
		} else {
			// On invalid input the keyboard is hidden before the error snackbar is shown, and
			// intervalsLiveData is left untouched.
			hideKeyboardFromFragment()

			TimedSnackbar.showSuccessIn(
				snackbarWrapper,
				ResourceIds.errorTitle,
				ResourceIds.invalidIntervalInDays
			).show()
		}
	}
}
