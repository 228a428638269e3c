/*
 * Matches a file whose size, counted in units of 1000 bytes, is above maxSizeInKb; for example,
 * 2500 bytes gives 2.5, which passes a limit of 2.
 */
package app.filter2

import predicate.Predicate
import java.io.File

class FileSizeFilter(private val maxSizeInKb: Int) : Predicate<File> {
    override fun apply(candidate: File): Boolean {
        return candidate.length()/ 1000f > maxSizeInKb
    }
}
