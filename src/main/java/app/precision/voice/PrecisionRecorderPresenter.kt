/*
 * Drives a voice-recording screen: it starts and stops the recorder, streams formatted elapsed
 * time to the view, and then either previews the finished file or saves it. Each coroutine
 * launches in a scope built from job plus dispatcher, so cancelling job in stop ends them all.
 */
package app.precision.voice

import app.config3.AppConfig
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.media.UseCase
import app.time.DateTimeProvider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.sync.errors.EmptyRecordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import predicate.Predicate
import recording.Recorder
import java.io.File
import java.util.Date

class PrecisionRecorderPresenter(
    private val saveRecordToDatabase: UseCase<Pair<Record, CabinetObjIdentifier>, CabinetObjIdentifier>,
    private val timer: Flow<Long>,
    private val recorder: Recorder,
    private val dateTimeProvider: DateTimeProvider,
    private val errorLogger: ErrorLogger,
    private val remoteConfig: AppConfig,
    private val dateFormatter: Transform<Date, String>,
    private val durationFormatter: Transform<Date, String>,
    private val isFileRecordEmptyPredicate: Predicate<File>,
    private val idFactory: () -> String,
    private val dispatcher: CoroutineDispatcher
) : VoiceRecordPresenter {

    override lateinit var view: VoiceRecordView
    /**
     * Set by playVoiceMessage. When null, persistsAndClose skips the database save and passes null
     * to the view.
     */
    var identifier: CabinetObjIdentifier? = null
        private set
    /**
     * Set by setRecording. When true, a non-empty recording is saved and handed over right after
     * stopping, instead of being previewed.
     */
    var finishOnStop: Boolean = false
        private set
    /**
     * Created by onRecordClicked; start, stop and onRecordStopped throw if any of them runs
     * before it.
     */
    private lateinit var job: Job
    private lateinit var record: Record
    /**
     * Keeps the timer's collection so it can be cancelled on its own, without cancelling job.
     */
    private var timerJob: Job? = null

    override fun setRecording(recording: Boolean) {
        finishOnStop = recording
    }

    override fun onRecordClicked() {
        job = Job()
        recorder.start()
    }

    override fun playVoiceMessage(identifier: CabinetObjIdentifier?) {
        this.identifier = identifier
    }

    override fun onRecordStopped() {
        view.showRecording()
        view.showPlaybackStarted()
        CoroutineScope(job + dispatcher).launch {
            // Waits for the remotely configured padding before stopping, so the recorder keeps
            // capturing that long after the stop request.
            delay(remoteConfig.getLong("voice_message_end_padding_in_milliseconds"))
            timerJob?.cancel()

            val file = recorder.stopAndGetFile()
            // A null file, or one the predicate reports as empty, takes the else branch: the
            // recorder is reset, EmptyRecordException is logged and the recording UI is hidden.
            if (file != null && !isFileRecordEmptyPredicate.apply(file)) {
                record = Record(file, dateTimeProvider.now(), idFactory())
                if (finishOnStop) {
                    persistsAndClose()
                } else {
                    view.showRecordedFile(record.file, dateFormatter.apply(record.timestamp))
                }
            } else {
                recorder.reset()
                errorLogger.recordException(EmptyRecordException())
                view.hideRecording()
            }
        }
    }

    override fun onRecordDiscarded() {
        persistsAndClose()
    }

    private fun persistsAndClose() {
        CoroutineScope(job + dispatcher).launch {
            // Reads record as assigned by onRecordStopped. The save runs only with a non-null
            // identifier, and its result goes to the view.
            val savedIdentifier = identifier?.let { saveRecordToDatabase.run(record to it) }
            view.showVoiceMessage(record, savedIdentifier)
        }
    }

    /**
     * Shows the recording state, then switches the view to showPlaybackStopped after a fixed 500
     * ms.
     */
    private fun disableStopButtonForAWhile() {
        view.showRecording()
        CoroutineScope(job + dispatcher).launch {
            delay(500)
            view.showPlaybackStopped()
        }
    }

    override fun start() {
        disableStopButtonForAWhile()
        timerJob = CoroutineScope(job + dispatcher).launch {
            MappedTimerFlow(timer, durationFormatter).collect(TimerCollector(this@PrecisionRecorderPresenter))
        }
    }

    override fun stop() {
        // Cancelling job also cancels the timer coroutine, since it was launched in job's scope.
        job.cancel()
        timerJob?.cancel()
        recorder.reset()
    }

}
