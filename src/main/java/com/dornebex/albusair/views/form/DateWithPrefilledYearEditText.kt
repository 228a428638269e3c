/*
 * A date field that shows a mask ending in the current year while the user types into an EditText
 * whose own text is drawn transparent. Each change merges the typed text with the rest of the mask
 * in a visible TextView. The merged string, not the raw input, goes to the text listener. The year
 * is read once from DateTimeProvider through Koin at construction, so the mask stays fixed for the
 * life of the view.
 */
package com.dornebex.albusair.views.form

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ids.IdResources
import app.ids.ViewIds
import app.form.DateFormatter
import app.form.SimpleTextWatcher
import com.dornebex.albusair.utils.getYearString
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DateWithPrefilledYearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val year: String = (get<DateTimeProvider>().now()).getYearString()
    private val text: String = "__/__/${year}"

    private val displayView: TextView
    /**
     * Starts as a no-op so keystrokes before a listener is set are harmless.
     */
    private var textListener: (String) -> Unit = {}

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        this.textListener = listener
    }

    init {
        LayoutInflater.from(context).inflate(IdResources.viewDateEditText, this, true)
        LayoutInflater.from(context).inflate(IdResources.viewPrefilledYear, this, true)

        displayView = findViewById(ViewIds.prefilledDateText)
        displayView.text = text

        findViewById<EditText>(ViewIds.dateEditText).apply {
            DateFormatter.attach(this)
            hint = ""
            // Allows eleven characters, one more than ten. Input longer than the mask is handled
            // below by blanking the display.
            filters = arrayOf(InputFilter.LengthFilter(10 + 1))
            // The typed text stays invisible but is still editable, so only the merged display
            // text shows.
            setTextColor(Color.TRANSPARENT)
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var displayedText = s.toString()

                    // Typed input followed by the rest of the date mask
                    displayedText = if (displayedText.length > this@DateWithPrefilledYearEditText.text.length) {
                        ""
                    } else {
                        // Characters replace the mask by position only. With a four-digit year the
                        // mask has ten characters, so typing "12/0" (4 characters) keeps the mask
                        // from index 4 on and shows "12/0_/" followed by the year.
                        val text2Append = this@DateWithPrefilledYearEditText.text.substring(
                            displayedText.length,
                            this@DateWithPrefilledYearEditText.text.length
                        )
                        displayedText + text2Append
                    }
                    displayView.text = displayedText
                    textListener(displayedText)
                }
            })
        }
    }
}
