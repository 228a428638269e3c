/*
 * Builds at most one multipart part, for a patient signature's local file. The part's file name is
 * the signature id plus the extension chosen by the injected type resolver. The Int in the input
 * pair is the form field index, so index 2 gives the field "file2".
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.models.enums.documents.DocumentType
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PatientSignatureAttachmentBuilder(
      private val typeResolver: Transform<File, DocumentType>
) : Transform<Pair<Int, PatientMedicalInfoSignature>, List<MultipartBody.Part>> {
    override fun apply(arg: Pair<Int, PatientMedicalInfoSignature>): List<MultipartBody.Part> {
        val parts: MutableList<MultipartBody.Part> = mutableListOf()
        arg.second.localFile.let { source ->
            if (!source.isBlank()) {
                val file = File(source)
                if (file.exists()) {
                    val fileBody = file.asRequestBody("image/*".toMediaType())
                    val fileId = typeResolver.apply(file)
                    parts.add(
                          MultipartBody.Part.createFormData(
                                "file${arg.first + parts.size}",
                                "${arg.second.id}.${fileId.extension}",
                                fileBody
                          )
                    )
                }
            }
        }
        return parts
    }
}
