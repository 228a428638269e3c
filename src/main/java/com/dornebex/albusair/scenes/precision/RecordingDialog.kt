/*
 * Runs one recording session as a dialog that cannot be cancelled. Its VoiceRecordPresenter drives
 * the UI through the VoiceRecordView callbacks, and the outcome goes to a Listener. The companion
 * packs the skip-preview flag, the title and an optional prescription identifier into fragment
 * arguments. At construction the presenter is bound and told to record. Once the view exists,
 * onViewCreated binds the views, reads the arguments back and starts the presenter, and
 * onDestroyView stops the presenter and the player.
 */
package com.dornebex.albusair.scenes.precision

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import animation.LottieHelper
import app.cabinet2.toValidOrNull
import app.dialog.FixedWidthDialogFragment
import app.lanrovo.PendingDataDialogFragment
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.precision.voice.VoiceRecordPresenter
import app.precision.voice.VoiceRecordView
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.getPrescriptionCabinetObjIdentifier
import com.dornebex.albusair.utils.withArguments
import com.dornebex.albusair.utils.setClickListenerById
import com.dornebex.albusair.utils.setVisible
import com.dornebex.albusair.utils.withCabinetId
import com.dornebex.albusair.utils.withPrescriptionId
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import java.io.File

class RecordingDialog(private val listener: Listener) :
    FixedWidthDialogFragment(), VoiceRecordView, KoinComponent {
    companion object {
        private val TAG = RecordingDialog::class.java.simpleName

        fun show(
            manager: FragmentManager,
            prescriptionId: CabinetObjIdentifier?,
            skipPreview: Boolean,
            @StringRes title: Int,
            listener: Listener
        ) {
            // The prescription identifier is stored as separate object and cabinet ids, which
            // onViewCreated reads back together; when it is null, neither is written.
            RecordingDialog(listener).withArguments {
                putBoolean("com.dornebex.albusair.extra.SKIP_PREVIEW", skipPreview)
                putInt("com.dornebex.albusair.extra.KEY_TITLE", title)
                prescriptionId?.let {
                    withPrescriptionId(it.objectId)
                    withCabinetId(it.cabinetId)
                }
            }.show(manager, TAG)
        }
    }

    val presenter: VoiceRecordPresenter by inject()

    /**
     * These views are assigned only in onViewCreated, so the view callbacks that use them must not
     * run before it.
     */
    private lateinit var lottieAnimation: LottieAnimationView
    private lateinit var playerView: AlbusPlayerView
    private lateinit var stopRecordingButtonWrapper: View
    private lateinit var stopRecordingButtonSpinner: View
    private lateinit var stopRecordingButtonText: View
    private lateinit var recordGroup: View
    private lateinit var recordedGroup: View
    private lateinit var recordElapsedTimeView: TextView
    private lateinit var recordTimestampView: TextView

    /**
     * Runs at construction, before any view exists. The lazy Koin lookup behind presenter happens
     * here, the dialog becomes the presenter's view, and recording is requested.
     */
    init {
        isCancelable = false
        presenter.setValue(this)
        presenter.onRecordClicked()
    }

    override fun showTime(time: String) {
        recordElapsedTimeView.text = time
    }

    /**
     * Leaving the screen ends the session. The state-loss variant avoids the exception a plain
     * dismiss throws after the host has saved its state.
     */
    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    override fun showPlaybackStarted() {
        stopRecordingButtonSpinner.setVisible(true)
        stopRecordingButtonText.setVisible(false)
    }

    /**
     * showRecording disables the stop button, and this is the only place that enables it again.
     */
    override fun showPlaybackStopped() {
        stopRecordingButtonWrapper.setEnabled(true)
    }

    override fun showVoiceMessage(record: Record, voiceMessageId: CabinetObjIdentifier?) {
        listener.onRecordSaved(this, record, voiceMessageId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(IdResources.dialog_recording, container, false)
    }


    /**
     * Click handlers and view bindings come first because the presenter calls at the end may reach
     * callbacks that use the lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The send button reports onRecordDiscarded to the presenter. The cancel button only
        // dismisses, which onDismiss turns into a cancellation.
        view.setClickListenerById(ViewIds.stop_recording_button_wrapper, presenter::onRecordStopped)
        view.setClickListenerById(ViewIds.record_cancel_button, ::dismiss)
        view.setClickListenerById(ViewIds.record_send_button, presenter::onRecordDiscarded)

        view.findViewById<TextView>(ViewIds.record_title)
                .setText(argumentsOrEmpty().getInt("com.dornebex.albusair.extra.KEY_TITLE", ResourceIds.record_default_title))

        stopRecordingButtonWrapper = view.findViewById(ViewIds.stop_recording_button_wrapper)
        stopRecordingButtonSpinner = view.findViewById(ViewIds.stop_recording_button_spinner)
        stopRecordingButtonText = view.findViewById(ViewIds.stop_recording_button_text)
        playerView = view.findViewById(ViewIds.player_view)
        recordGroup = view.findViewById(ViewIds.record_group)
        recordedGroup = view.findViewById(ViewIds.recorded_group)
        recordTimestampView = view.findViewById(ViewIds.record_timestamp)
        recordElapsedTimeView = view.findViewById(ViewIds.record_elapsed_time)
        lottieAnimation = view.findViewById(ViewIds.record_lottie_animation)
        LottieHelper.prepare(lottieAnimation)
        LottieHelper.play(lottieAnimation)
        // A missing or invalid identifier reaches playVoiceMessage as null, and a missing
        // SKIP_PREVIEW reads as false.
        presenter.playVoiceMessage(argumentsOrEmpty().getPrescriptionCabinetObjIdentifier().toValidOrNull())
        presenter.setRecording(argumentsOrEmpty().getBoolean("com.dornebex.albusair.extra.SKIP_PREVIEW"))
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
        playerView.stop()
    }

    /**
     * Fires on every dismissal, including the one from onStop and the cancel button, so
     * onRecordCancelled runs each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onRecordCancelled(this)
    }

    override fun showRecording() {
        stopRecordingButtonWrapper.setEnabled(false)
    }

    override fun hideRecording() {
        // The presenter's hideRecording becomes a retry request to the host.
        listener.onRetryRequested(this)
    }

    /**
     * The animation stops, and the finished file is loaded into the player next to its timestamp.
     */
    override fun showRecordedFile(record: File, timestamp: String) {
        LottieHelper.stop(lottieAnimation)
        // Switch from the recording controls to the playback of the finished record
        recordGroup.setVisibility(View.GONE)
        recordedGroup.setVisibility(View.VISIBLE)

        recordTimestampView.text = timestamp

        playerView.loadLocalFile(record, false)
    }

    /**
     * Callbacks to the host: a saved record with an optional voice message identifier, a
     * dismissal, or a retry request.
     */
    interface Listener {
        fun onRecordSaved(
                dialog: RecordingDialog,
                record: Record,
                voiceMessageId: CabinetObjIdentifier?
        )

        fun onRecordCancelled(dialog: RecordingDialog)

        fun onRetryRequested(dialog: RecordingDialog)
    }
}
