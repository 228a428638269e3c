/*
 * Runs an audio prescription recording screen. It starts the recorder and sends the elapsed time
 * to the view on each timer tick. On stop it waits a configured padding, then either gives the
 * resulting file to the view or reports an empty recording. Validation saves that record with the
 * patient id and prescription type. Every coroutine is launched on the shared parent Job plus the
 * injected dispatcher, so stop() cancels them together. setValue, setPatientId and setData must
 * run before the actions that read the view, patient id and data.
 */
package app.prescription.recording

import app.time.DateTimeProvider
import analytics.Analytics
import app.common.provider.Provider
import app.config3.AppConfig
import app.logging3.ErrorLogger
import app.mapping.api.Transform
import app.media.UseCase
import com.dornebex.albusair.models.enums.PrescriptionType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import com.dornebex.albusair.scenes.prescription.infos.models.PrescriptionInfosData
import com.dornebex.albusair.sync.errors.EmptyRecordException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import precision.InSecondTimer
import predicate.Predicate
import prescriptions.create.CreatePrescriptionUseCase
import recording.Recorder
import java.io.File
import java.util.Date

class PrescriptionInfosRecordingPresenter(
    private val recorder: Recorder,
    private val analytics: Analytics,
    private val remoteConfig: AppConfig,
    private val dateTimeProvider: DateTimeProvider,
    private val errorLogger: ErrorLogger,
    private val durationFormatter: Transform<Date, String>,
    private val isFileRecordEmptyPredicate: Predicate<File>,
    private val audioPrescriptionTutorialIntroExamplesProvider: Provider<List<AudioPrescriptionTag>>,
    private val saveAudioPrescription: UseCase<CreatePrescriptionUseCase.Arg, CabinetObjIdentifier>,
    private val idFactory: () -> String,
    private val dispatcher: CoroutineDispatcher
) : RecordingPresenter {

    override lateinit var view: RecordingView
    private lateinit var patientId: CabinetObjIdentifier
    private lateinit var data: PrescriptionInfosData

    private var elapsedTime: Long = 0

    private lateinit var record: Record
    private var recordJob: Job? = null

    /**
     * Parent Job of every launched coroutine. Children launched under a cancelled Job do not run,
     * so start() assigns a fresh one after stop() has cancelled the old one.
     */
    private var scope: Job = Job()

    /**
     * The stop button stays disabled for 500 ms after recording starts. The re-enable runs on the
     * shared scope, so if stop() cancels it first, the button is left disabled.
     */
    private fun disableStopButtonForAWhile() {
        view.disableStopButton()
        CoroutineScope(scope + dispatcher).launch {
            delay(500)
            view.enableStopButton()
        }
    }

    private fun startTutorialRefresh() {
        refreshTutorialTags()
    }

    // region RecordingPresenter

    override fun setData(data: PrescriptionInfosData) {
        this.data = data
    }

    override fun onRecordClick() {
        recorder.start()
        disableStopButtonForAWhile()
        view.showRecordingStarted()
        // Kept in recordJob so that onStopClick and stop() can end the ticking. Each timer value
        // goes through ElapsedTimeFlow, is formatted, and reaches the view through
        // ElapsedTimeCollector until the job is cancelled.
        recordJob = CoroutineScope(scope + dispatcher).launch {
            ElapsedTimeFlow(InSecondTimer.inSecondTimer())
                .collect(ElapsedTimeCollector(view))
        }
    }

    override fun onStopClick() {
        view.showStopping()
        CoroutineScope(scope + dispatcher).launch {
            // Recording continues for the remote-config number of milliseconds after the tap
            // before the timer is cancelled and the recorder stopped. For example, a value of 300
            // keeps recording 300 ms longer.
            delay(remoteConfig.getLong("voice_message_end_padding_in_milliseconds"))
            recordJob?.cancel()
            recorder.stopAndGetFile().apply {
                // A null file, or one the predicate judges empty, takes the else branch. In that
                // case record keeps its earlier value or stays unassigned.
                if (this != null && !isFileRecordEmptyPredicate.apply(this)) {
                    // Pairs the file with the current time and a fresh id from idFactory;
                    // onValidateClick later saves this value.
                    record = Record(
                        this,
                        dateTimeProvider.now(),
                        idFactory()
                    )
                    view.showRecordFile(record.file)
                } else {
                    recorder.reset()
                    errorLogger.recordException(EmptyRecordException())
                    view.showEmptyRecordError()
                }
            }
        }
    }

    override fun setPatientId(patientId: CabinetObjIdentifier) {
        this.patientId = patientId
    }

    override fun onValidateClick() {
        CoroutineScope(scope + dispatcher).launch {
            // Reads the lateinit patientId, record and data. Any of them unassigned throws
            // UninitializedPropertyAccessException inside the coroutine. data.type is mapped
            // through PrescriptionType.fromIndex.
            val prescriptionId = saveAudioPrescription.run(
                CreatePrescriptionUseCase.Arg(
                    patientId,
                    record,
                    PrescriptionType.fromIndex(data.type)
                )
            )
            view.onPrescriptionSaved(prescriptionId)
        }
    }

    override fun onDeleteClick() {
        analytics.logEvent("prescription_harry_memo_delete", null)
        // Delete only logs the event and redisplays the tutorial tags. The recorder and the stored
        // record are left untouched here.
        startTutorialRefresh()
    }

    override fun onExamplesClick() {
        analytics.logEvent("prescription_harry_memo_examples", null)
        view.showExamples()
    }

    override fun refreshTutorialTags() {
        view.showTutorialTags(audioPrescriptionTutorialIntroExamplesProvider.get())
    }

    /**
     * Called by DateMappingCollector on every tick with the raw timer value.
     */
    fun setElapsedTime(elapsedTime: Long) {
        this.elapsedTime = elapsedTime
    }

    // endregion

    // region ValueHolder<RecordingView>

    override fun setValue(value: RecordingView) {
        view = value
    }

    // endregion

    // region Lifecycle

    override fun start() {
        scope = Job()
        startTutorialRefresh()
    }

    /**
     * Cancels every child of the shared Job, then the timer job, then resets the recorder, so any
     * in-flight stop or save is abandoned.
     */
    override fun stop() {
        scope.cancel()
        recordJob?.cancel()
        recorder.reset()
    }

    // endregion

    private class ElapsedTimeCollector(
        private val view: RecordingView
    ) :
        FlowCollector<String> {

        /**
         * Passes each formatted elapsed-time string straight to the view.
         */
        override suspend fun emit(value: String) {
            view.displayRecordElapsedTime(value)
        }
    }

    /**
     * Declared inner because it builds the inner DateMappingCollector. It turns the Long ticks
     * into formatted strings for the downstream collector.
     */
    private inner class ElapsedTimeFlow(
        private val ticks: Flow<Long>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            ticks
                .collect(
                    DateMappingCollector(
                        collector
                    )
                )
        }
    }

    private inner class DateMappingCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<Long> {

        /**
         * The tick is stored via setElapsedTime and then wrapped as Date(value). Date reads that
         * value as milliseconds since the epoch before durationFormatter turns it into display
         * text.
         */
        override suspend fun emit(value: Long) {
            setElapsedTime(value)
            collector.emit(durationFormatter.apply(Date(value)))
        }
    }
}
