/*
 * Builds a readable message naming a file, optionally with a second file and a reason.
 */
package app.io2

import java.io.File

internal fun File.describe(other: File? = null, reason: String? = null): String =
    buildDescription(file = this, other = other, reason = reason)

private fun buildDescription(file: File, other: File? = null, reason: String? = null): String {
    // Format: file -> other: reason
    return StringBuilder(file.toString()).apply {
        // Parts left null are skipped, so file "a" with reason "busy" gives "a: busy", and adding
        // other "b" gives "a -> b: busy".
        other?.let { append(" -> $other") }
        reason?.let { append(": $reason") }
    }.toString()
}
