package app.timeline3

import java.io.File

/**
 * The voice memo of a timeline item: a recording kept on the device, or one held at a remote url.
 */
sealed class VoiceMemo {
    data class TimelineAudioMemo(val file: File) : VoiceMemo()
    data class TimelineTextMemo(val url: String) : VoiceMemo()
}
