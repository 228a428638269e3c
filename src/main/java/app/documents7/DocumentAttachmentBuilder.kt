/*
 * Builds multipart upload parts for one document: one for its local image and one, with "_HD"
 * added to the file name, for its original image. The Int in the input pair is the first form
 * field index, and each part added moves the next field name up by one. The injected type resolver
 * looks at each file to choose the file-name extension.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentAttachmentBuilder(private val typeResolver: Transform<File, DocumentType>) :
      Transform<Pair<Int, Document>, List<MultipartBody.Part>> {
    override fun apply(arg: Pair<Int, Document>): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = mutableListOf()
        addAttachment(parts, arg.first, arg.second.id, arg.second.localImage)
        addAttachment(parts, arg.first, arg.second.id, arg.second.localOriginalImage, "_HD")
        return parts
    }

    private fun addAttachment(
          parts: MutableList<MultipartBody.Part>,
          index: Int,
          documentId: String,
          source: String,
          suffix: String = ""
    ) {
        // Blank paths and missing files add no part, so the result holds zero, one or two parts;
        // e.g. with index 3 and both files present the fields are file3 and file4, but with only
        // the original image it is file3.
        if (!source.isBlank()) {
            val file = File(source)
            if (file.exists()) {
                val fileBody = file.asRequestBody("image/*".toMediaType())
                val fileId = typeResolver.apply(file)
                parts.add(
                      MultipartBody.Part.createFormData(
                            "file${index + parts.size}",
                            "$documentId$suffix.${fileId.extension}",
                            fileBody
                      )
                )
            }
        }
    }
}
