/*
 * Shows a 24-hour time picker above a list of suggested hours, backed by two view models owned by
 * the host activity. The suggestions come from the fragment arguments. Tapping one parses its hour
 * and posts the date to the hour view model, while the confirm button hands the picker itself to
 * that view model. The lifecycle block fetches both view models and has the hour view model fill
 * the picker, and each resume sets the care view model's ngap id state to the care action label.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.care.add.hour

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.scenes.prescription.edit.treatment.models.SuggestedHours
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.observeLifecycle
import app.date.MultiFormatDateParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.recycler.BindingListAdapter
import ui.recycler.ListDividerDecoration
import timepicker.FeatureStateDecider
import timepicker.TimePickerViewModel
import bridge.treatment.care.BridgeTreatmentCareViewModel

open class SelectHourWithSuggestionsFragment : Fragment(), KoinComponent {

    /**
     * Built on first read, which is the adapter setup in onViewCreated, from the suggestions
     * carried in the arguments bundle.
     */
    private val suggestions: Array<SuggestedHours> by lazy { FeatureStateDecider.fromBundle(argumentsOrEmpty()).suggestions }

    private lateinit var addTreatmentCareViewModel: BridgeTreatmentCareViewModel
    private lateinit var hourViewModel: TimePickerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(app.R.layout.fragment_hour_with_suggestions, container, false)
    }

    /**
     * Relies on the lifecycle block having assigned the care view model before the first resume;
     * otherwise the lateinit read throws.
     */
    override fun onResume() {
        super.onResume()
        addTreatmentCareViewModel.ngapIdState.setValue(getString(app.R.string.action_care))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept local, because the confirm listener and the lifecycle block capture this picker
        // instead of a field.
        val timePicker = view.findViewById<TimePicker>(app.R.id.timePicker)
        timePicker.setIs24HourView(true)

        view.findViewById<View>(app.R.id.timePickerConfirm).apply {
            setOnClickListener { onConfirmClicked(timePicker, it) }
        }

        view.findViewById<RecyclerView>(app.R.id.list).apply {
            addItemDecoration(ListDividerDecoration())
            layoutManager = LinearLayoutManager(view.context)
            // A tap parses the item's hour with the Koin-provided MultiFormatDateParser and sets
            // the result on dateLiveData rather than calling onTimeChanged. The handler uses the
            // lateinit hourViewModel, so it relies on the lifecycle block having assigned it.
            adapter = BindingListAdapter(
                itemLayout = app.R.layout.item_suggested_hour,
                onClickHandler = { hours, _ ->
                    hourViewModel.dateLiveData.setValue(get<MultiFormatDateParser>().apply(hours.hour))
                },
                items = suggestions.toList(),
                binder = { iv, item ->
                    val colorHours = ContextCompat.getColor(get(), app.R.color.color_on_surface)
                    val colorSuggestions = ContextCompat.getColor(get(), app.R.color.color_on_surface_ter)
                    iv.findViewById<TextView>(app.R.id.suggestedHourText).apply {
                        // One line, cut with an ellipsis at the end, so a long suggestion never
                        // wraps.
                        ellipsize = TextUtils.TruncateAt.END
                        setLines(1)
                        // Values use the main colour and separators use the secondary colour. For
                        // example, hour "08:00" with ngaps ["x","y"] gives "08:00 - x + y
                        // <breakfast text> first <lunch text> second". Each resource text is
                        // padded with a space on both sides.
                        SpannableStringBuilder().apply {
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each colour span from growing onto
                            // text appended after it, so every piece keeps its own colour.
                            append(item.hour, ForegroundColorSpan(colorHours), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(" - ", ForegroundColorSpan(colorSuggestions), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // With no ngaps this appends an empty string, so the dash is followed
                            // straight by the breakfast text; a single ngap such as ["a"] gives
                            // "a" with no plus.
                            append(item.ngaps.joinToString(" + "), ForegroundColorSpan(colorHours), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(" ${getString(app.R.string.break_fast_ngap_placeholder_replacement)} ", ForegroundColorSpan(colorSuggestions), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(item.from, ForegroundColorSpan(colorHours), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(" ${getString(app.R.string.lunch_ngap_placeholder_replacement)} ", ForegroundColorSpan(colorSuggestions), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(item.to, ForegroundColorSpan(colorHours), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }.let { text = it }
                    }
                }
            )
        }

        // Resolve the activity-scoped view models, then let the hour view model fill the picker
        observeLifecycle {
            // The lookup is keyed on the activity, so other fragments of this activity see the
            // same instances; a fragment with no activity throws IllegalStateException.
            addTreatmentCareViewModel = activity
                ?.run { ViewModelProvider(this).get(BridgeTreatmentCareViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${BridgeTreatmentCareViewModel::class.java.simpleName}")

            hourViewModel = activity
                ?.run { ViewModelProvider(this).get(TimePickerViewModel::class.java) }
                ?: throw IllegalStateException("Cannot retrieve view model of type ${TimePickerViewModel::class.java.simpleName}")

            hourViewModel.updateTimePicker(timePicker)
        }
    }

    /**
     * Passes the current picker to the hour view model's onTimeChanged; it is the same picker that
     * the lifecycle block filled.
     */
    private fun onConfirmClicked(timePicker: TimePicker, view: View) {
        hourViewModel.onTimeChanged(timePicker)
    }
}
