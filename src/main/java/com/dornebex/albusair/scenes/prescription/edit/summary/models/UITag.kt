/*
 * Holds a tag's label and colour, and turns a list of tags into one styled text. Each label
 * becomes its own span-coloured piece, and the pieces are joined with no gap. The enum maps names
 * used by the API to colour resources.
 */
package com.dornebex.albusair.scenes.prescription.edit.summary.models

import com.google.gson.annotations.SerializedName
import spans.TagBackgroundSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.dornebex.albusair.R

data class UITag(
    val label: String,
    val color: TagColor,
) {
    companion object {
        /**
         * The span covers the whole string, from 0 to length. With EXCLUSIVE_EXCLUSIVE, text
         * appended right after it does not extend the span, so each joined label keeps only its
         * own colour.
         */
        fun String.colorizeLabel(bgColorRes: Int): SpannableStringBuilder {
            return SpannableStringBuilder(this).apply {
                setSpan(TagBackgroundSpan(bgColorRes), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Sorting uses String order, which is case-sensitive, so "Zinc" comes before "acid". For
         * [("b", ORANGE), ("a", PURPLE)] the result is "ab": "a" is on PURPLE's colour and "b" is
         * on ORANGE's. An empty list gives an empty builder.
         */
        fun List<UITag>.joinLabels(): SpannableStringBuilder {
            return this.sortedBy { it.label }.joinTo(
                SpannableStringBuilder(),
                separator = "",
                transform = { it.label.colorizeLabel(it.color.code) },
            )
        }
    }

    /**
     * code is a colour resource id, not a colour value. SerializedName gives the name used by the API.
     */
    enum class TagColor(val code: Int) {
        @SerializedName("Brown")
        BROWN(R.color.c_44_brown),

        @SerializedName("SteelBlue")
        STEEL_BLUE(R.color.c_35_steel_blue),

        @SerializedName("DarkBlue")
        DARK_BLUE(R.color.c_30_dark_blue),

        @SerializedName("Cranberry")
        CRANBERRY(R.color.c_35_cranberry),

        @SerializedName("Orange")
        ORANGE(R.color.c_39_orange),

        @SerializedName("Purple")
        PURPLE(R.color.c_39_purple),

        @SerializedName("SkyBlue")
        SKY_BLUE(R.color.c_35_sky_blue),

        @SerializedName("BondiBlue")
        BONDI_BLUE(R.color.c_33_bondi_blue),

        @SerializedName("AshGrey")
        ASH_GREY(R.color.c_41_ash_grey),

        @SerializedName("EmeraldGreen")
        EMERALD_GREEN(R.color.c_35_emerald_green),

        @SerializedName("ZundaGreen")
        ZUNDA_GREEN(R.color.c_39_zunda_green),

        @SerializedName("StrawYellow")
        STRAW_YELLOW(R.color.c_38_straw_yellow),

        @SerializedName("Turquoise")
        TURQUOISE(R.color.c_28_turquoise)
    }
}
