/*
 * Display contract for voice messages. It toggles the recording indicator and shows either a
 * recorded File with a timestamp or a stored Record. It also shows the time text and whether
 * playback has started or stopped.
 */
package app.precision.voice

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import java.io.File

interface VoiceRecordView {

    fun hideRecording()

    fun showRecording()

    fun showRecordedFile(record: File, timestamp: String)

    fun showVoiceMessage(record: Record, voiceMessageId: CabinetObjIdentifier?)

    fun showTime(time: String)

    fun showPlaybackStopped()

    fun showPlaybackStarted()
}
