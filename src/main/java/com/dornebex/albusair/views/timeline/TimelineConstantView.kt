/*
 * Shows one timeline constant item: up to two numeric inputs with labels and units, an option
 * list, the previous measurement and, for weight items, a body mass index line. bind picks the
 * sections from the definition type and fills them. It then attaches listeners that forward edits,
 * taps and option picks to a TimelineConstantListener. Each body mass index result decides what is
 * shown and also stores the height, which later weight edits reuse to recompute the index.
 */
package com.dornebex.albusair.views.timeline

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.models.timeline.enums.EvbeLorSpecificity
import com.dornebex.albusair.models.timeline.enums.TimelineItemDefinitionType
import com.dornebex.albusair.scenes.common.select.item.SelectItemActivity
import com.dornebex.albusair.scenes.common.select.item.SelectItemAdapter
import com.dornebex.albusair.utils.addOnTextChangedListener
import com.dornebex.albusair.utils.hideIfBlank
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.utils.setClickListener
import app.timeline.details.ConstantDetails
import app.timeline.ImcMapper
import app.timeline.ImcMapper.ImcResult
import app.timeline.PreviousMeasurementMapper.PreviousMeasurement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ids.ColorRes
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

class TimelineConstantView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr),
    KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Created once so that the same instance can be added on attach and removed on detach.
     */
    private val layoutListener = LayoutPaddingListener()

    /**
     * Resources and the ImcMapper are fetched from Koin, so a Koin context must exist when this
     * view is constructed.
     */
    private val resources: Resources = get()
    private val measurementInteractor: ImcMapper = get()

    /**
     * Height text from the last MissingWeight or Value result, and empty until one arrives. It is
     * parsed with toIntOrNull, so "172" becomes 172, while "" or "172.5" become null.
     */
    private var currentHeight: String = ""
    private lateinit var specificity: EvbeLorSpecificity // Checked to recompute the IMC when the weight changes
    /**
     * Set on each bind; reading it before the first bind throws.
     */
    private lateinit var listener: TimelineConstantListener

    private val value1Container: View
    private val value1Label: TextView
    private val value1Text: TextView
    private val value1Input: EditText
    private val imcText: TextView
    private val imcMissingHeightLink: TextView

    private val value2Container: View
    private val value2Label: TextView
    private val value2Text: TextView
    private val value2Input: EditText

    private val optionsTitle: TextView
    private val optionsList: RecyclerView

    private val previousMeasurementContainer: View
    private val previousMeasurementText: TextView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(IdResources.timelineConstantView, this, true)

        // Value 1
        value1Container = findViewById(ViewIds.constantValue1)
        value1Label = value1Container.findViewById(ViewIds.constantValueLabel)
        value1Text = value1Container.findViewById(ViewIds.constantValueUnit)
        value1Input = value1Container.findViewById(ViewIds.constantValueInput)
        // Gives a numeric keyboard that also allows a decimal separator.
        value1Input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        imcMissingHeightLink = findViewById(ViewIds.imcMissingHeight)
        imcText = findViewById(ViewIds.imcText)

        // Value 2
        value2Container = findViewById(ViewIds.constantValue2)
        value2Label = value2Container.findViewById(ViewIds.constantValueLabel)
        value2Text = value2Container.findViewById(ViewIds.constantValueUnit)
        value2Input = value2Container.findViewById(ViewIds.constantValueInput)
        value2Input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // Options
        optionsTitle = findViewById(ViewIds.optionsTitle)
        optionsList = findViewById(ViewIds.optionsList)
        optionsList.layoutManager = LinearLayoutManager(context)

        // Previous mesure
        previousMeasurementContainer = findViewById(ViewIds.previousMeasurement)
        previousMeasurementText = previousMeasurementContainer.findViewById(ViewIds.previousMeasurementText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the root view's observer, so the padding is recomputed after every layout
        // pass of the window. It is removed on detach so that the callbacks stop once the view is
        // off screen.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun bind(details: ConstantDetails, listener: TimelineConstantListener) {
        this.listener = listener
        specificity = details.specificity

        // Each definition type reveals only its own sections; any other type reveals no value or
        // option section here.
        when (details.definitionType) {
            TimelineItemDefinitionType.CONSTANT_MONO -> {
                showValue1(details)
            }
            TimelineItemDefinitionType.CONSTANT_DUO -> {
                showValue1(details)
                showValue2(details)
            }
            TimelineItemDefinitionType.CONSTANT_WITH_OPTIONS -> {
                showOptions(details)
            }
            TimelineItemDefinitionType.CONSTANT_MONO_WITH_OPTIONS -> {
                showValue1(details)
                showOptions(details)
            }
            TimelineItemDefinitionType.CONSTANT_DUO_WITH_OPTIONS -> {
                showValue1(details)
                showValue2(details)
                showOptions(details)
            }
            else -> {
                // Nothing
            }
        }
        // These two run for every type. Listeners are attached last, so the setText calls above
        // are not reported through the listeners this call adds.
        showPreviousMeasurement(details.previousMeasurement)
        showMeasurementInfos(details.imcInfos)
        bindListeners()
    }

    /**
     * Blocks typing by making both inputs non-focusable. Taps on the inputs and on the option list
     * go to clickListener instead.
     */
    fun setAsReadOnly(clickListener: View.OnClickListener) {
        with(value1Input) {
            isFocusable = false
            setOnClickListener(clickListener)
        }
        with(value2Input) {
            isFocusable = false
            setOnClickListener(clickListener)
        }
        optionsList.setClickListener(clickListener)
    }

    interface TimelineConstantListener {
        fun onPreviousMeasurementClicked()
        fun onImcMissingHeightClicked()
        fun onOptionSelected(optionsId: String)
        fun onValue1TextChanged(value: String)
        fun onValue2TextChanged(value: String)
    }

    private fun showOptions(details: ConstantDetails) {
        optionsTitle.text = details.optionsTitle
        optionsTitle.hideIfBlank()
        optionsList.visibility = View.VISIBLE

        val items = details.optionsData.optionsItems.map { item ->
            SelectItemActivity.Item(item.id, item.value)
        }

        val adapter = SelectItemAdapter(items, details.optionsData.selectedOptionsItemId).apply {
            setOnRowSelectedListener {
                // Passes the picked row's identifier as text; when the row is null, the string
                // "null" is sent.
                listener.onOptionSelected(it?.identifier.toString())
            }
        }
        optionsList.adapter = adapter
    }

    private fun showValue1(details: ConstantDetails) {
        value1Container.visibility = View.VISIBLE
        value1Label.text = details.unitLabel1
        value1Text.text = details.unit1
        value1Text.hideIfBlank()
        value1Input.setText(details.value1)
    }

    private fun showValue2(details: ConstantDetails) {
        value2Container.visibility = View.VISIBLE
        value2Label.text = details.unitLabel2
        value2Text.text = details.unit2
        value2Text.hideIfBlank()
        value2Input.setText(details.value2)
    }

    private fun bindListeners() {
        // Both tap targets get small adapter objects that forward to the listener given to bind.
        previousMeasurementContainer.setClickAction(PreviousMeasurementClickAdapter(listener))
        imcMissingHeightLink.setClickAction(ImcMissingHeightClickAdapter(listener))

        value1Input.addOnTextChangedListener { text: String ->
            listener.onValue1TextChanged(text)
            // Only weight items recompute the IMC, and they do so on every text change, using the
            // typed text and currentHeight read as a number.
            if (specificity == EvbeLorSpecificity.CONSTANT_POIDS) {
                // Example: typing "70" with currentHeight "175" passes ("70", 175,
                // CONSTANT_POIDS); with currentHeight empty, the height passed is null.
                val infos =
                    measurementInteractor.apply(
                        ImcMapper.Arg(text, currentHeight.toIntOrNull(), EvbeLorSpecificity.CONSTANT_POIDS)
                    )
                showMeasurementInfos(infos)
            }
        }

        // The second value only forwards its text and never recomputes the body mass index.
        value2Input.addOnTextChangedListener(Value2TextWatcher(listener))
    }

    private fun showMeasurementInfos(infos: ImcResult) {
        // None hides both views, and MissingHeight shows only the link to supply a height.
        // MissingWeight hides both but keeps its height for later weight edits, and Value shows
        // the formatted line.
        when (infos) {
            ImcResult.None -> {
                imcText.visibility = View.GONE
                imcMissingHeightLink.visibility = View.GONE
            }
            ImcResult.MissingHeight -> {
                imcText.visibility = View.GONE
                imcMissingHeightLink.visibility = View.VISIBLE
            }
            is ImcResult.MissingWeight -> {
                imcText.visibility = View.GONE
                imcMissingHeightLink.visibility = View.GONE
                // A result without a height resets currentHeight to empty, so the next weight edit
                // passes a null height.
                currentHeight = infos.height ?: ""
            }
            is ImcResult.Value -> {
                currentHeight = infos.height
                // Builds "<title> <imc> <height text>", with the title and height in the label
                // colour and the value in the value colour. The height text is a format string
                // filled with currentHeight.
                val text = SpannableStringBuilder()
                text.append(
                    resources.getString(ResourceIds.imcTitle),
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.imcLabel)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.append(" ")
                text.append(
                    infos.imc,
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.imcValue)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.append(" ")
                text.append(
                    resources.getString(ResourceIds.imcHeight, currentHeight),
                    ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.imcLabel)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                imcText.text = text
                imcMissingHeightLink.visibility = View.GONE
                imcText.visibility = View.VISIBLE
            }
        }
    }

    private fun showPreviousMeasurement(previousMeasurement: PreviousMeasurement?) {
        // Shown only when a value exists; the text is the value in bold, a space, then the date.
        if (previousMeasurement?.value != null) {
            previousMeasurementContainer.visibility = View.VISIBLE
            val sb = SpannableStringBuilder()
            sb.append(previousMeasurement.value, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(" ")
            previousMeasurementText.text = sb.append(previousMeasurement.date)
        } else {
            previousMeasurementContainer.visibility = View.GONE
        }
    }

    // Sets the first input's right padding to the unit text's width plus its margins
    private inner class LayoutPaddingListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Example: a unit 40 px wide with an 8 px start margin and a 4 px end margin gives 52
            // px of end padding. Margins count as 0 when the layout params carry none.
            val newPaddingEnd =
                value1Text.width +
                    ((value1Text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                    ((value1Text.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
            with(value1Input) {
                setPadding(paddingLeft, paddingTop, newPaddingEnd, paddingBottom)
            }
        }
    }

    /**
     * Forwards a tap on the previous measurement to the listener held since bind.
     */
    private class PreviousMeasurementClickAdapter(private val listener: TimelineConstantListener) : () -> Unit {
        override fun invoke() {
            listener.onPreviousMeasurementClicked()
        }
    }

    /**
     * Forwards a tap on the missing height link to the listener held since bind.
     */
    private class ImcMissingHeightClickAdapter(private val listener: TimelineConstantListener) : () -> Unit {
        override fun invoke() {
            listener.onImcMissingHeightClicked()
        }
    }

    /**
     * Forwards each change of the second input's text to the listener, with no other work.
     */
    private class Value2TextWatcher(private val listener: TimelineConstantListener) : (String) -> Unit {
        override fun invoke(text: String) {
            listener.onValue2TextChanged(text)
        }
    }
}
