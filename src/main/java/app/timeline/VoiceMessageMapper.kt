/*
 * Turns a voice message into a memo. A non-empty url becomes a text memo holding that url.
 * Otherwise the local file becomes an audio memo only if it exists on disk, and a missing file
 * gives null.
 */
package app.timeline

import app.mapping.api.Transform
import app.timeline3.VoiceMemo
import app.timeline3.VoiceMemo.TimelineAudioMemo
import app.timeline3.VoiceMemo.TimelineTextMemo
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.utils.nullIf
import java.io.File

class VoiceMessageMapper : Transform<VoiceMessage, VoiceMemo?> {

    // region mapping
    override fun apply(arg: VoiceMessage): VoiceMemo? {
        return when {
            arg.url.isNotEmpty() -> TimelineTextMemo(arg.url)
            else -> File(arg.localFile).nullIf { !it.exists() }
                ?.let { memo -> TimelineAudioMemo(memo) }
        }
    }
    // endregion
}
