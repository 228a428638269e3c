/*
 * Builds a fixed list of ten integer ranges from pairs of hex strings. Both bounds of each pair go
 * through the injected hexToIntMapper. The list keeps the order of the pairs.
 */
package com.dornebex.albusair.providers.reader

import app.mapping.api.Transform
import app.common.provider.Provider

class HexRangeProvider(
    private val hexToIntMapper: Transform<String, Int>,
) : Provider<List<IntRange>> {
    override fun get(): List<IntRange> {
        val errorCodes = listOf(
            "9000" to "9fff",
            "a000" to "a7ff",
            "a800" to "afff",
            "b003" to "bfff",
            "c300" to "cfff",
            "e001" to "e0ff",
            "e201" to "e2ff",
            "f901" to "faff",
            "fd01" to "fdfe",
            "fe01" to "feff",
        )
        // IntRange includes both ends, so a value equal to either parsed bound lies inside the
        // range.
        return errorCodes.map {
            IntRange(parseHex(it.first), parseHex(it.second))
        }
    }

    private fun parseHex(value: String): Int {
        return hexToIntMapper.apply(value)
    }
}
