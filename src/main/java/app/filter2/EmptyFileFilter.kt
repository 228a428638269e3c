/*
 * Matches a file whose reported length is zero bytes.
 */
package app.filter2

import predicate.Predicate
import java.io.File

class EmptyFileFilter : Predicate<File> {

    override fun apply(candidate: File) = candidate.length() == 0L
}
