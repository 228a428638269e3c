/*
 * Builds the multipart upload parts for one voice message, given its index and the message: the
 * local audio file becomes form field "file" plus the index, with the message id plus ".m4a" as
 * its file name.
 */
package app.documents7

import app.mapping.api.Transform
import com.dornebex.albusair.models.core.VoiceMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class VoiceMessagePartFactory :
    Transform<Pair<Int, VoiceMessage>, List<MultipartBody.Part>> {
    override fun apply(arg: Pair<Int, VoiceMessage>): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()
        val index = arg.first
        val fullVoiceMessage = arg.second

        // audio file
        if (fullVoiceMessage.localFile.isBlank().not()) {
            val voiceFile = File(fullVoiceMessage.localFile)
            // A blank path or a file that does not exist leaves the list empty, so no audio part
            // is sent and no error is raised.
            if (voiceFile.exists()) {
                val fileName = fullVoiceMessage.id + ".m4a"
                val requestAudioFile =
                    voiceFile
                        .asRequestBody("audio/*".toMediaType())
                parts.add(
                    MultipartBody.Part.createFormData(
                        "file$index",
                        fileName,
                        requestAudioFile
                    ),
                )
            }
        }

        return parts

    }
}
