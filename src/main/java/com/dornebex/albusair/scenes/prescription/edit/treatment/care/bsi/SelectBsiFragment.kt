/*
 * Lets the user type or quick-pick a BSI number and posts it to the activity-scoped
 * CounterViewModel on save. The field starts from the "bsi" argument, or "30" when there is none.
 * Buttons built from BsiOption overwrite it, and the save action parses, range-checks and posts
 * the value. It also logs whether the value was the default, a quick pick or custom. onResume
 * publishes the screen title to the shared treatment-care model.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.bsi

import analytics.Analytics
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import bridge.treatment.care.BridgeTreatmentCareViewModel
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getBsi
import com.dornebex.albusair.utils.hideKeyboard
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setupMenu
import com.dornebex.albusair.utils.showKeyboard
import com.dornebex.albusair.utils.withString
import inputfilter.RangeInputFilter
import app.state.CounterViewModel

open class SelectBsiFragment : Fragment() {

	private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel
	private lateinit var bsiViewModel: CounterViewModel
	private lateinit var bsiInfo: EditText

	/**
	 * Clicks from views whose id matches no BsiOption change nothing in the field, but the
	 * keyboard is still hidden.
	 */
	private fun onBsiButtonClick(view: View) {
		BsiOption.fromView(view)?.let { bsi ->
			bsiInfo.text.clear()
			bsiInfo.text.append(bsi.value)
			Analytics.logEvent(
				key = "prescription_repartition_fastselect", extras = Bundle().withString("value", bsi.value)
			)
		}
		activity?.let { it.hideKeyboard() }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_select_bsi, container, false)
		// Both models come from the activity's ViewModelProvider so they are shared with the host.
		// A fragment with no activity attached fails fast here.
		addTreatmentCareViewModel = activity?.let { ViewModelProvider(it).get(BridgeTreatmentCareViewModel::class.java) }
			?: throw IllegalStateException("Cannot retrieve view model of type " + BridgeTreatmentCareViewModel::class.java.simpleName)
		bsiViewModel = activity?.let { ViewModelProvider(it).get(CounterViewModel::class.java) }
			?: throw IllegalStateException("Cannot retrieve view model of type " + CounterViewModel::class.java.simpleName)

		with(view.findViewById<View>(R.id.prescription_header)) {
			findViewById<TextView>(R.id.prescription_header_title).setText(R.string.prescription_repartition)
		}
		bsiInfo = view.findViewById<EditText>(R.id.prescription_care_bsi_edit)
		bsiInfo.apply {
			inputType = InputType.TYPE_CLASS_NUMBER
			filters = arrayOf(RangeInputFilter(1..120))
			setText(
				argumentsOrEmpty().getBsi().nullIfBlank() ?: "30"
			)
		}
		BsiOption.values().forEach { bsiOption ->
			view.findViewById<Button>(bsiOption.viewId).run {
				text = bsiOption.value
				setOnClickListener { button -> onBsiButtonClick(button) }
			}
		}

		setupMenu(R.menu.bsi_menu, true) { item ->
			when (item.itemId) {
				R.id.action_save -> {
					val string = bsiInfo.text.toString()
					// Invalid input becomes null: "abc" or "150" posts null, while "45" posts 45.
					// The host finishes in both cases.
					bsiViewModel.count.setValue(
						string.toIntOrNull()?.takeIf { it in 1..120 }
					)
					Analytics.logEvent(
						"prescription_repartition_select", Bundle().withString(
							"value", if (string == "30") {
								"default"
							} else {
								if (BsiOption.values().map(BsiOption::value).contains(string)) {
									"fastselect"
								} else {
									"custom"
								}
							}
						)
					)
					true
				}
				else -> false
			}
		}
		return view
	}

	override fun onResume() {
		super.onResume()
		addTreatmentCareViewModel.ngapIdState.setValue(getString(R.string.prescription_repartition))
		// Puts the last posted value back into the field, overriding the argument-based text when
		// the fragment resumes.
		bsiViewModel.count.value?.let { bsi -> bsiInfo.setText(bsi.toString())}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activity?.let { it.showKeyboard(bsiInfo) }
	}

	/**
	 * Each option ties a quick-pick button id to the text it shows and inserts. Each value must
	 * stay within 1..120 to pass the save check.
	 */
	private enum class BsiOption(val viewId: Int, val value: String) {
		BSI_15(R.id.bsi_15, "15"),
		BSI_20(R.id.bsi_20, "20"),
		BSI_45(R.id.bsi_45, "45"),
		BSI_60(R.id.bsi_60, "60");

		companion object {
			fun fromView(view: View): BsiOption? = values().firstOrNull { bsiOption ->
				bsiOption.viewId == view.id
			}
		}
	}

	private companion object
}
