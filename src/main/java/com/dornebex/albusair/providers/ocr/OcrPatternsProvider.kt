/*
 * Loads one list of compiled regexes for each OcrPatternType from a text asset under ocr/, with
 * one pattern per non-blank line. get() walks every enum entry and maps it to a file name through
 * regexNameFromType. It then reads that file, so the result has an entry for every type. Files are
 * read again on each call. A line that is not a valid pattern after cleanup makes toRegex throw.
 */
package com.dornebex.albusair.providers.ocr

import android.content.res.AssetManager
import app.mapping.api.Transform
import app.common.provider.Provider

class OcrPatternsProvider(
    private val assetManager: AssetManager,
    private val cleanupMapper: Transform<String, String>,
) : Provider<Map<OcrPatternsProvider.OcrPatternType, List<Regex>>> {
    override fun get(): Map<OcrPatternType, List<Regex>> {
        val result = mutableMapOf<OcrPatternType, List<Regex>>()
        for (type in OcrPatternType.entries) {
            result[type] = readRegexList("ocr/${regexNameFromType(type)}")
        }
        return result
    }

    /**
     * Blank lines are dropped before cleanupMapper runs, so the mapper only sees non-blank raw
     * lines, and its output is what gets compiled.
     */
    private fun readRegexList(file: String): List<Regex> =
        assetManager
            .open(file)
            .bufferedReader()
            .use { it.readLines() }
            .filter { it.isNotBlank() }
            .map { cleanupMapper.apply(it) }
            .map { it.toRegex() }

    enum class OcrPatternType {
        RPPS,
        INVOICING_NUMBER,
        PRESCRIPTION_DATE,
        PRESCRIPTION_DATE_EXCLUSIONS
    }

    /**
     * The when is exhaustive, so a new enum entry will not compile until it is given a file name
     * here.
     */
    private fun regexNameFromType(type: OcrPatternType) =
        when (type) {
            OcrPatternType.RPPS -> "regex_rpps.txt"
            OcrPatternType.INVOICING_NUMBER -> "regex_invoicing_number.txt"
            OcrPatternType.PRESCRIPTION_DATE -> "regex_prescription_date.txt"
            OcrPatternType.PRESCRIPTION_DATE_EXCLUSIONS -> "exclusion_prescription_date.txt"
        }
}
