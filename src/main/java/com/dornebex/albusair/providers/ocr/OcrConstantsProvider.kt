/*
 * Reads the OCR constants JSON asset and turns it into one AIConstants value. Each get() call
 * opens and parses the asset again, so nothing is cached. The integer cutoffs fall back to
 * Int.MAX_VALUE when getIntOrNull yields null, and the placeholder falls back to an empty string.
 * The MONTHS object is decoded by Gson as a string-to-string map.
 */
package com.dornebex.albusair.providers.ocr

import android.content.res.AssetManager
import com.dornebex.albusair.utils.getIntOrNull
import com.dornebex.albusair.utils.getStringOrNull
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.common.provider.Provider

class OcrConstantsProvider(private val assetManager: AssetManager) : Provider<OcrConstantsProvider.AIConstants> {
    private val gson = Gson()

    /**
     * The use block closes the reader once Gson has built the JsonObject, before any field is read
     * from it.
     */
    override fun get(): AIConstants {
        val constantsJson = assetManager
            .open("ocr/constants.json")
            .bufferedReader()
            .use { reader -> gson.fromJson(reader, JsonObject::class.java) }

        val monthsMap: Map<String, String> = gson.fromJson(
            constantsJson.get("MONTHS"), object : TypeToken<Map<String, String>>() {}.type
        )
        // Int.MAX_VALUE is the largest possible cutoff, so a missing key puts no practical limit
        // on the day count.
        val prescriptionDateFutureCutOffInDays =
            constantsJson.getIntOrNull("PRESCRIPTION_DATE_FUTURE_CUTOFF_IN_DAYS") ?: Int.MAX_VALUE
        val prescriptionDatePastCutoffInMonths =
            constantsJson.getIntOrNull("PRESCRIPTION_DATE_PAST_CUTOFF_IN_MONTHS") ?: Int.MAX_VALUE
        val prescriptionDateExclusionPlaceholder =
            constantsJson.getStringOrNull("PRESCRIPTION_DATE_EXCLUSION_PLACEHOLDER") ?: ""

        return AIConstants(
            prescriptionDateFutureCutOffInDays,
            prescriptionDatePastCutoffInMonths,
            prescriptionDateExclusionPlaceholder,
            monthsMap
        )
    }

    /**
     * The fields are filled in the same order as the constructor call in get(); monthsToDigit
     * holds the MONTHS entries as they appear in the asset.
     */
    data class AIConstants(
        val prescriptionDateFutureCutOffInDays: Int,
        val prescriptionDatePastCutoffInMonths: Int,
        val prescriptionDateExclusionPlaceholder: String,
        val monthsToDigit: Map<String, String>
    )
}
