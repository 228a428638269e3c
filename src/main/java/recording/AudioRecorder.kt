/*
 * Records microphone audio as AAC in an MPEG-4 container, writing each take to a file from the
 * output provider. start builds a fresh MediaRecorder on every call and stops the previous one if
 * a take is running. stopAndGetFile ends the take and returns its file, while reset discards it.
 * The recorder, the recording flag and the output file are state shared by all three calls.
 */
package recording

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.common.provider.Provider
import java.io.File

class AudioRecorder(
    private val context: Context,
    private val outputProvider: Provider<File>,
) : Recorder {

    private var recorder: MediaRecorder? = null
    private var recording: Boolean = false
    private var outputFile: File? = null

    /**
     * A new output file is fetched for each recorder, so each start writes to a fresh target. The
     * setters follow the order MediaRecorder requires: source, format, encoder, then file.
     */
    private fun createRecorder() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }.also { recorder ->
            outputFile = outputProvider.get()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(outputFile?.path)
        }

    override fun reset() {
        if (recording) {
            recorder?.stop()
            recorder?.release()
        }
        // Clearing the file means a later stopAndGetFile returns null until start runs again.
        outputFile = null
        recorder = null
    }

    override fun start() {
        if (recording) {
            recorder?.stop()
            recorder?.release()
        } else {
            recording = true
        }
        val newRecorder = createRecorder()
        try {
            newRecorder.prepare()
            newRecorder.start()
        } catch (e: Exception) {
            newRecorder.release()
            recorder = null
            recording = false
            throw e
        }
        // Assigned only after a successful start, so recorder never refers to an unprepared
        // instance.
        recorder = newRecorder
    }

    override fun stopAndGetFile(): File? {
        recording = false
        recorder?.stop()
        recorder?.release()
        recorder = null
        return outputFile
    }
}
