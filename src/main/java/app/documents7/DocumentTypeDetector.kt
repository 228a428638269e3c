/*
 * Guesses a file's document type from its first line of text, lowercased, checking in order for
 * PDF, then HEIC, then PNG, and treating anything else as JPG. A file with no lines also counts as
 * JPG. The whole file is read as text lines, even though only the first line is used.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.models.enums.documents.DocumentType.Heic
import com.dornebex.albusair.models.enums.documents.DocumentType.Jpg
import com.dornebex.albusair.models.enums.documents.DocumentType.Pdf
import com.dornebex.albusair.models.enums.documents.DocumentType.Png
import java.io.File

class DocumentTypeDetector : Transform<File, DocumentType> {
    override fun apply(arg: File): DocumentType {
        return arg
                .readLines()
                .firstOrNull()
                ?.lowercase()
                ?.let { head ->
                    if (head.contains("pdf")) {
                        // The pattern is anchored at both ends, so the version is found only when
                        // the first line holds nothing else; e.g. "%pdf-1.7" gives "1.7", and
                        // otherwise the version is null.
                        val pdfVer = PDF_PATTERN.find(head)
                        Pdf(pdfVer?.groupValues?.get(1))
                    } else if (HEIC_PATTERN.containsMatchIn(head)) {
                        Heic
                    } else if (head.contains("png")) {
                        Png
                    } else {
                        Jpg
                    }
                }
                ?: Jpg
    }

    private companion object {
        private val PDF_PATTERN = "^%PDF-(\\d.\\d)$".toRegex(RegexOption.IGNORE_CASE)
        private val HEIC_PATTERN = "^.{4}ftyp(heic|heix|hevc|heim|heis|hevm|hevs|mif1)".toRegex()
    }
}
