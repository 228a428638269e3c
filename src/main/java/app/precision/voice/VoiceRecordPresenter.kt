/*
 * Presenter contract for voice messages: recording start, stop and discard, a recording flag,
 * playback by optional identifier, and lifecycle.
 */
package app.precision.voice

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface VoiceRecordPresenter : ValueHolder<VoiceRecordView> {

    fun onRecordClicked()

    fun onRecordDiscarded()

    fun onRecordStopped()

    fun playVoiceMessage(identifier: CabinetObjIdentifier?)

    fun setRecording(recording: Boolean)
    fun start()
    fun stop()
}
