package app.scenes.mappers

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.PluralsRes
import app.ids.StringRes
import app.mapping.api.Transform
import app.text.StringUtils
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentSummaryData
import kotlin.reflect.KProperty0

/**
 * [Transform] for transforming a [BridgeTreatmentSummaryData] to a human-readable summary string.
 */
class BridgeTreatmentSummaryFormatter(
    private val context: Context,
    /**
     * The [Transform] used to format the session count.
     */
    private val seanceCountFormatter: Transform<Int, String>,
    /**
     * The [Transform] used to format the dates.
     */
    private val dateBeautifier: Transform<String, String?>
) : Transform<BridgeTreatmentSummaryData, CharSequence> {

    /**
     * The color is resolved once, from the context given at construction.
     */
    private val accentColor = ContextCompat.getColor(context, ColorRes.accent)

    /**
     * A property reference is passed so the value is read at call time. Nothing is appended when
     * the property is null or the beautifier returns null.
     */
    private fun SpannableStringBuilder.appendDate(dateRetriever: KProperty0<String?>, label: Int) {
        val date = dateRetriever.get()
        if (date != null) {
            // For begin and end date display.
            val text = dateBeautifier.apply(date)
            if (text != null){
                // The space only separates two date parts, so output with only a begin date or
                // only an end date has no leading space.
                if (this.isNotEmpty()) {
                    this.append(" ")
                }
                // Only the label is colored. EXCLUSIVE_EXCLUSIVE keeps the date appended after it
                // from taking the color.
                this.append(
                    context.getString(label),
                    ForegroundColorSpan(accentColor),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.append(" ")
                this.append(text)
            }
        }
    }

    /**
     * Transforms a [BridgeTreatmentSummaryData] to a human-readable summary string.
     *
     * @param arg The [BridgeTreatmentSummaryData] to transform as a summary string.
     *
     * @return The human-readable summary string.
     */
    override fun apply(arg: BridgeTreatmentSummaryData): CharSequence {

        val sb = SpannableStringBuilder()
        if (arg.isSessionTreatment) {
            // A null session number counts as 0 both for choosing the plural form and for the
            // number shown.
            sb.append(
                context.resources.getQuantityString(
                    PluralsRes.session_count,
                    arg.sessionNumber ?: 0,
                    seanceCountFormatter.apply(arg.sessionNumber ?: 0)
                )
            )
        } else {
            // Begin comes before end, e.g. "<begin label> <date> <end label> <date>". When both
            // dates are null the summary is empty.
            sb.appendDate(arg::beginDate, StringRes.bridge_treatment_begin_label)
            sb.appendDate(arg::endDate, StringRes.bridge_treatment_end_label)
        }

        return StringUtils.toCharSequence(sb)
    }
}
