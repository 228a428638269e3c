package com.dornebex.albusair.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import app.ids.ColorRes

/**
 * Helper class to create a styled spannable containing a label-value pair.
 * The optional label is followed by the value, which appears in the
 * specified color.
 *
 * @property label Optional label text
 * @property value The value to display in colored text (can be null)
 * @property valuesSeparator Separator used when appending to existing content
 * @property labelAndValueSeparator Separator placed between the label and the value
 * @property valueColor The resolved color of the value text
 */
class LabelValueRow(
    private val label: CharSequence?,
    private val value: String?,
    private val valuesSeparator: String,
    private val labelAndValueSeparator: String,
    private val valueColor: Int
) {
    /**
     * Appends this row to an existing SpannableStringBuilder.
     * Nothing is appended when the value is null or blank.
     */
    fun appendTo(builder: SpannableStringBuilder) {
        // A null or blank value skips the whole row, including its separator and label, so build()
        // returns empty text for it.
        if (value.isNullOrBlank()) return

        // Rows are joined only between each other, so the row that opens the builder gets no
        // leading separator.
        if (builder.isNotEmpty()) {
            builder.append(valuesSeparator)
            if (label != null) {
                builder.append(label)
                    .append(labelAndValueSeparator)
            }
        } else {
            // The first row of the builder starts with a capitalized label
            if (label != null) {
                // The label is capitalized only when this row opens the builder; a row appended
                // after others keeps its label as given.
                builder.append(label.capitalizeFirst())
                    .append(labelAndValueSeparator)
            }
        }

        // Append value with color span
        builder.append(value, ForegroundColorSpan(valueColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Creates a new SpannableStringBuilder with just this row.
     */
    fun build(): CharSequence {
        // A fresh builder means this row is always the first, so its label is capitalized. The
        // builder is returned as is, which keeps the color span.
        val builder = SpannableStringBuilder()
        appendTo(builder)
        return builder
    }

    /**
     * The Context comes from Koin, and the color is resolved once, when the row is created. Later
     * theme changes do not reach an existing row.
     */
    companion object FACTORY : KoinComponent {
        /**
         * Creates a new LabelValueRow instance.
         *
         * @param label The label text
         * @param value The value to display in the specified color (can be null)
         * @param separator The separator used between multiple values (default: " ")
         * @param labelAndValueSeparator The separator between label and value (default: " ")
         * @param valueColor The color resource of the value text
         * @return A new LabelValueRow instance
         */
        fun create(
            label: CharSequence,
            value: String?,
            separator: String = " ",
            labelAndValueSeparator: String = " ",
            valueColor: Int = ColorRes.highlight
        ) = LabelValueRow(
            label,
            value,
            separator,
            labelAndValueSeparator,
            ContextCompat.getColor(getKoin().get<Context>(), valueColor)
        )

        /**
         * The value is a string resource and there is no label, so the label separator is never
         * used. A blank resource string still yields no output, because appendTo skips it.
         */
        fun createValueOnly(
            value: Int,
            separator: String = " ",
            valueColor: Int = ColorRes.highlight
        ) = LabelValueRow(
            label = null,
            value = getKoin().get<Context>().getString(value),
            separator,
            " ",
            ContextCompat.getColor(getKoin().get<Context>(), valueColor)
        )

        /**
         * The value may be null. The row then appends nothing, not even its separator.
         */
        fun createPlainValue(
            value: String?,
            separator: String = " ",
            valueColor: Int = ColorRes.highlight
        ) = LabelValueRow(
            label = null,
            value = value,
            separator,
            " ",
            ContextCompat.getColor(getKoin().get<Context>(), valueColor)
        )

        /**
         * Creates a new LabelValueRow instance using resource IDs.
         *
         * @param label The resource ID for the label text
         * @param value The resource ID for the value text
         * @param separator The separator used between multiple values (default: " ")
         * @param labelAndValueSeparator The separator between label and value (default: " ")
         * @param valueColor The color resource of the value text
         * @return A new LabelValueRow instance
         */
        fun createFromResources(
            label: Int,
            value: Int,
            separator: String = " ",
            labelAndValueSeparator: String = " ",
            valueColor: Int = ColorRes.highlight
        ) = LabelValueRow(
            getKoin().get<Context>().getString(label),
            getKoin().get<Context>().getString(value).nullIfBlank(),
            separator,
            labelAndValueSeparator,
            ContextCompat.getColor(getKoin().get<Context>(), valueColor)
        )

        /**
         * The label comes from a resource and the value is used as given, so a null or blank value
         * hides the label too.
         */
        fun createFromLabelResource(
            label: Int,
            value: String?,
            separator: String = " ",
            labelAndValueSeparator: String = " ",
            valueColor: Int = ColorRes.highlight
        ) = LabelValueRow(
            getKoin().get<Context>().getString(label),
            value,
            separator,
            labelAndValueSeparator,
            ContextCompat.getColor(getKoin().get<Context>(), valueColor)
        )
    }
}
