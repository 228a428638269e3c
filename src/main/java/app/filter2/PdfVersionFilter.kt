/*
 * Accepts only files that the resolver types as PDF and whose version is missing or sorts before
 * 1.4; every other document type is rejected.
 */
package app.filter2

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.documents.DocumentType
import predicate.Predicate
import java.io.File

class PdfVersionFilter(private val typeResolver: Transform<File, DocumentType>) : Predicate<File> {
    override fun apply(candidate: File): Boolean {
        when (val type = typeResolver.apply(candidate)) {
            is DocumentType.Pdf -> {
                val version = type.version
                return when {
                    version.isNullOrEmpty() -> true
                    // This is a plain string comparison, character by character, so "1.3" passes
                    // while "1.7" and "2.0" do not.
                    version < "1.4" -> true
                    else -> false
                }
            }
            else -> return false
        }
    }
}
