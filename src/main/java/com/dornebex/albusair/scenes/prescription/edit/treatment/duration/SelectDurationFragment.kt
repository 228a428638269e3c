/*
 * Edits a duration with two wheel pickers, one for the count and one for the unit, kept in step
 * with the DurationViewModel of the hosting activity. A user change on either picker writes a new
 * Duration built from both pickers into the view model, and observing the view model pushes its
 * value back into the pickers. After a unit change the count picker's range and labels are set
 * again, since some units allow only a single placeholder count. The listeners read the view
 * model, which is only assigned in onViewCreated.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.duration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import com.dornebex.albusair.models.enums.prescriptions.CareDurationType
import com.dornebex.albusair.scenes.prescription.edit.treatment.duration.models.Duration
import com.dornebex.albusair.utils.observeLifecycle
import com.shawnlin.numberpicker.NumberPicker
import duration.DurationViewModel

open class SelectDurationFragment: Fragment()
{
    private lateinit var durationViewModel: DurationViewModel
    private lateinit var countPicker: NumberPicker
    private lateinit var unitPicker: NumberPicker

    private fun configureCountPicker(picker: NumberPicker, unit: CareDurationType?, listener: ((NumberPicker, Int, Int) -> Unit)? = null)
    {
        val isSpecialCare = unit in listOf(CareDurationType.UNSPECIFIED, CareDurationType.ACTS, CareDurationType.RDVS)
        picker.minValue = if(isSpecialCare || unit != CareDurationType.RDVS) 1 else 0
        // For UNSPECIFIED, ACTS and RDVS the count is fixed to 1 and shown as "-"; for example
        // ACTS gives a range of 1..1, while WEEKS gives 1..1000 with plain numbers.
        picker.maxValue = if(isSpecialCare) 1 else 1000
        picker.wrapSelectorWheel = false

        // Only attached when a listener is passed, so later calls from applyDurationToPickers keep
        // the listener set in onCreateView.
        listener?.let {
            picker.setOnValueChangedListener { picker, oldVal, newVal ->
                listener(picker, oldVal, newVal)
            }
        }

        picker.setFormatter { value ->
            if(isSpecialCare) {
                "-"
            }
            else {
                // For the other units, 0 shows as the infinity sign and 1000 as blank.
                when (value)
                {
                    0 -> "\u221e"
                    1000 -> ""
                    else -> value.toString()
                }
            }
        }
    }

    private fun configureUnitPicker(picker: NumberPicker, listener: (NumberPicker, Int, Int) -> Unit)
    {
        picker.minValue = 0
        // Picker values are indices into unitTypes, not enum ordinals.
        picker.maxValue = unitTypes.size - 1
        picker.wrapSelectorWheel = false
        picker.setOnValueChangedListener { picker, oldVal, newVal ->
            listener(picker, oldVal, newVal)
        }

        picker.setFormatter { value ->
            getString(unitTypes[value].labelResId)
        }
    }

    private fun applyDurationToPickers()
    {
        configureCountPicker(countPicker, durationViewModel.duration.value?.unit)
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_duration, container, false)

        // Shared by both pickers; a unit change also resets the count picker because its range
        // depends on the unit.
        val dropDownListener: (NumberPicker, Int, Int) -> Unit = { picker, _, _ ->
            durationViewModel.duration.value = Duration(countPicker.value,unitTypes[unitPicker.value])

            if(picker == unitPicker)
                applyDurationToPickers()
        }

        countPicker = view.findViewById(R.id.duration_count)
        unitPicker = view.findViewById(R.id.duration_unit)
        // NONE is not one of the fixed-count units, so the count picker starts at 1..1000 until
        // the view model's value is applied.
        configureCountPicker(countPicker, CareDurationType.NONE, dropDownListener)
        configureUnitPicker(unitPicker, dropDownListener)

        return view
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        observeLifecycle {
            // Taken from the activity, so it is the duration that SelectDurationActivity seeds and
            // returns; throws when the fragment has no activity.
            durationViewModel = ViewModelProvider(activity ?: throw IllegalStateException("Cannot retrieve duration view model."))[DurationViewModel::class.java]
            applyDurationToPickers()

            durationViewModel.duration.observe(viewLifecycleOwner) { duration ->
                duration?.let {
                    countPicker.value = it.count
                    // A unit missing from unitTypes gives index -1, which shows as DAYS while the
                    // view model keeps the original unit.
                    unitPicker.value = unitTypes.indexOf(it.unit).coerceAtLeast(0)
                }
                applyDurationToPickers()
            }
        }
    }

    companion object {
        /**
         * This order fixes which index of the unit picker stands for each unit.
         */
        private val unitTypes = listOf(
            CareDurationType.DAYS,
            CareDurationType.WEEKS,
            CareDurationType.MONTHS,
            CareDurationType.UNSPECIFIED,
            CareDurationType.ACTS,
            CareDurationType.RDVS
        )
    }
}
