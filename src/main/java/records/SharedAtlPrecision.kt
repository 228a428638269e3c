/*
 * Pairs a file with a subject and a recipient string.
 */
package records

import java.io.File

data class SharedAtlPrecision(
    val file: File,
    val subject: String,
    val recipient: String
)
