/*
 * Turns a numeric reader error code into display text. It first looks for a string resource named
 * after the hex bounds of a configured range that contains the code, then for one named after the
 * code's own hex, and otherwise returns the uppercased hex text.
 */
package com.dornebex.albusair.mappers.io.reader

import android.content.res.Resources
import com.dornebex.albusair.utils.nullIf
import app.mapping.api.Transform
import app.common.provider.Provider

class ErrorMessageResolver(
    private val errorRangedProvider: Provider<List<IntRange>>,
    private val intToHexMapper: Transform<Int, String>,
    private val resources: Resources,
    private val applicationId: String = "com.dornebex.albusair"
) : Transform<Int, String> {
    fun resolveMessage(code: Int) =
        (findRangedErrorId(code) ?: findGenericErrorId(code))
            ?.let(resources::getString)
            ?: code.toHex().uppercase()

    /**
     * Only the first matching range is tried; if its resource is missing, the code falls through
     * to the per-code lookup rather than to later ranges.
     */
    private fun findRangedErrorId(code: Int) =
        errorRangedProvider.get().firstOrNull { it.contains(code) }
            ?.let { errorRange -> getResourceId("ble.reader.ssverror.${errorRange.first.toHex()}.${errorRange.last.toHex()}") }

    private fun findGenericErrorId(code: Int) =
        getResourceId("ble.reader.ssverror.${code.toHex()}")

    // getIdentifier returns 0 when no such resource exists
    private fun getResourceId(resourceEntry: String) =
        resources.getIdentifier(resourceEntry, "string", applicationId)
            .nullIf { it == 0 }

    private fun Int.toHex() = intToHexMapper.apply(this)

    override fun apply(input: Int) = resolveMessage(input)
}
