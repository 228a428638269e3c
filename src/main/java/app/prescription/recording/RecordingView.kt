/*
 * Lists the display operations the presenter drives: enabling the stop button, recording progress
 * and elapsed time, the recorded file or the empty-record error, tutorial tags, examples, and the
 * saved prescription id.
 */
package app.prescription.recording

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import java.io.File

interface RecordingView {

    fun disableStopButton()
    fun showEmptyRecordError()
    fun showExamples()
    fun onPrescriptionSaved(prescriptionId: CabinetObjIdentifier)
    fun displayRecordElapsedTime(time: String)
    fun showStopping()
    fun showTutorialTags(tags: List<AudioPrescriptionTag>)
    fun showRecordFile(record: File)
    fun showRecordingStarted()
    fun enableStopButton()
}
