/*
 * Shows every ReminderDelay option as a selectable list and records the one the user taps.
 * onCreateView builds the RecyclerView first, then onActivityCreated fetches two activity-scoped
 * view models and attaches the adapter, so the view must already exist by then. A list position
 * maps straight back to ReminderDelay.values(), whose order the labels share. A tap stores the
 * delay in the shared ReminderDelayViewModel and logs an analytics event. onResume sets the shared
 * header title each time the screen returns.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.add.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import analytics.Analytics
import app.reminder.ReminderDelayViewModel
import com.dornebex.albusair.models.enums.prescriptions.ReminderDelay
import com.dornebex.albusair.scenes.common.selectionlist.SelectionListAdapter
import com.dornebex.albusair.scenes.prescription.edit.treatment.add.AddTreatmentViewModel
import ui.recycler.ListDividerDecoration

class SelectReminderDelayFragment : Fragment() {

	private lateinit var addTreatmentViewModel: AddTreatmentViewModel
	private lateinit var reminderViewModel: ReminderDelayViewModel
	private lateinit var recyclerView: RecyclerView

	/**
	 * Labels follow enum declaration order, which the listener relies on to turn a tapped position
	 * back into a value.
	 */
	private fun getDelayLabels(): List<String> {
		return ReminderDelay.values().map { it.labelResId }.map { getString(it) }
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Scoped to the activity so the selection and header are shared with the other screens of
		// that activity; throws if the fragment has no activity.
		addTreatmentViewModel = activity?.let { ViewModelProvider(it).get(AddTreatmentViewModel::class.java) }
			?: throw IllegalStateException("Cannot retrieve view model of type " + AddTreatmentViewModel::class.java.simpleName)
		reminderViewModel = activity?.let { ViewModelProvider(it).get(ReminderDelayViewModel::class.java) }
			?: throw IllegalStateException("Cannot retrieve view model of type " + ReminderDelayViewModel::class.java.simpleName)

		recyclerView.adapter = SelectionListAdapter(getDelayLabels(), DelayOptionListener())
	}

	override fun onResume() {
		super.onResume()
		addTreatmentViewModel.headerText.value = AddTreatmentViewModel.HeaderText.createTitleOnly(R.string.prescription_treatmentform_reminder)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_form_list, container, false)

		recyclerView = view.findViewById<RecyclerView>(R.id.fragment_form_list_recyclerview).apply{

			addItemDecoration(ListDividerDecoration())
			layoutManager = LinearLayoutManager(activity)
		}

		return view
	}

	private inner class DelayOptionListener : (Int) -> Unit {
		override fun invoke(position: Int) {
			// Position indexes values() directly; for example, position 0 is the first declared
			// delay.
			val reminderDelay = ReminderDelay.values()[position]
			reminderViewModel.reminderDelay.value = reminderDelay

			// This when is exhaustive over the enum, so any new delay needs its own analytics
			// value here.
			val delayString: String = when(reminderDelay) {
				ReminderDelay.YESTERDAY_18H -> "daybefore"
				ReminderDelay.ONE_HOUR_BEFORE -> "onehourbefore"
				ReminderDelay.NEVER -> "none"
			}

			Analytics.logEvent("prescription_tunnel_sms_reminder", extras = Bundle().apply { putString("value", delayString) })
		}
	}
}
