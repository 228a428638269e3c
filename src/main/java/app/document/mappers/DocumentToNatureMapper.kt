package app.document.mappers

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature

class DocumentToNatureMapper : Transform<Document, DocumentNature> {

    override fun apply(arg: Document): DocumentNature = DocumentNature.fromIndex({
        // Natures above 0x4000 are masked down to their low 14 bits
        val nature = arg.nature
        // Exactly 0x4000 is not masked; 0x4005 becomes 5 and 0x8001 becomes 1.
        if (nature > 0x4000) nature and 0x3fff else nature
    }.invoke())

    companion object
}
