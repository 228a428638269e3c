/*
 * Orders version strings by their runs of digits, ignoring whatever separators sit between them.
 * Parts are compared left to right, and the first part that differs decides the result.
 */
package app.text

import kotlin.collections.getOrNull

class VersionComparator : Comparator<String> {
    private fun comparePart(part1: Comparable<*>, part2: Comparable<*>): Int {
        return when {
            part1 is Int && part2 is Int -> part1.compareTo(part2)
            part1 is String && part2 is String -> part1.compareTo(part2)
            else -> part1.toString().compareTo(part2.toString()) // Convert to strings if types differ
        }
    }

    private fun splitByNonDigits(input: String): List<String> {
        // Leading separators give an empty first part. For example, "v2" splits into "" and "2".
        return "\\D+".toRegex().split(input)
    }

    override fun compare(left: String, right: String): Int {
        val parts1 = splitByNonDigits(left)
        val parts2 = splitByNonDigits(right)

        val maxLength = maxOf(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            // A part missing from the shorter string counts as 0, so "1.2" equals "1.2.0" and comes
            // before "1.2.5".
            val part1Raw = parts1.getOrNull(i) ?: "0"
            val part2Raw = parts2.getOrNull(i) ?: "0"

            // Parts that do not fit in an Int, or are empty, stay strings and are compared as
            // text.
            val part1: Comparable<*> = part1Raw.toIntOrNull() ?: part1Raw
            val part2: Comparable<*> = part2Raw.toIntOrNull() ?: part2Raw
            // Numeric comparison puts "1.10" after "1.9", because 10 is greater than 9.
            val comparisonResult = comparePart(part1, part2)
            if (comparisonResult != 0) {
                return comparisonResult
            }
        }

        return 0
    }
}
