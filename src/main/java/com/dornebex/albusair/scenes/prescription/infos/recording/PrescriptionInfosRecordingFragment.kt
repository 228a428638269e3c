/*
 * Records an audio prescription for a patient. The fragment asks for microphone permission, reads
 * the patient id and prescription data from the hosting activity's intent, passes both to an
 * injected RecordingPresenter and starts it. From then on the presenter drives the screen through
 * the RecordingView callbacks below, and the fragment only switches view visibility, plays the
 * recording animation and loads the finished file into the player. onCreateView binds every
 * lateinit view before onViewCreated registers with the presenter, so callbacks can touch those
 * views once start runs. onDestroyView stops both the player and the presenter.
 */
package com.dornebex.albusair.scenes.prescription.infos.recording

import analytics.Analytics
import app.contact.AgentEmailProvider
import app.dialog.DialogBuilder
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.permissions.ActivityPermissionRequester
import app.permissions.PermissionRequester
import app.prescription.recording.RecordingPresenter
import app.prescription.recording.RecordingView
import app.support.mail.MailDescriptor
import app.support.mail.SupportMailer.Companion.instantiateMail
import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.record.AlbusPlayerView
import com.dornebex.albusair.scenes.prescription.infos.PrescriptionInfosActivity.Companion.parsePrescriptionInfos
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.AudioPrescriptionTutorialActivity
import com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models.AudioPrescriptionTag
import com.dornebex.albusair.scenes.prescription.saved.BridgePrescriptionSavedActivity
import com.dornebex.albusair.scenes.prescription.saved.models.PrescriptionSavedConfig
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.setClickAction
import com.dornebex.albusair.views.recycler.AlbusFlexboxLayoutManager
import animation.LottieHelper
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import permission.store.PermissionStore
import prescription2.AudioPrescriptionTagAdapter
import logging.Logger
import java.io.File
import java.io.IOException

/**
 * Audio prescription
 */
internal class PrescriptionInfosRecordingFragment : Fragment(), KoinComponent, RecordingView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var helpButton: View
    private lateinit var animationView: LottieAnimationView

    private lateinit var playerView: AlbusPlayerView
    private lateinit var playbackView: View
    private lateinit var elapsingTimeView: TextView
    private lateinit var recordButton: View
    private lateinit var stopButton: View
    private lateinit var stopSpinner: View
    private lateinit var deleteButton: View
    private lateinit var validateButton: Button

    val presenter: RecordingPresenter by inject()
    private val permissionStore: PermissionStore by inject()

    /**
     * Built when the fragment is constructed, not in a lifecycle callback, and reused by every
     * permission request made from this screen.
     */
    private val permissionRequester = ActivityPermissionRequester(this)
    /**
     * Kept as one field. showTutorialTags sets new items on this same adapter and attaches it
     * again each time instead of creating a new one.
     */
    private val tagAdapter: AudioPrescriptionTagAdapter = AudioPrescriptionTagAdapter()
        .setAnimateEntrance(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ask for permissions
        this.checkRecordPermission()

        // Register view with presenter
        presenter.setValue(this)

        // checkNotNull throws IllegalStateException if the fragment has no activity, or if the
        // intent lacks a patient identifier or prescription infos. The presenter needs both set
        // before start() below.
        val patientId = checkNotNull(activity?.intent?.getPatientIdentifier())
        presenter.setPatientId(patientId)
        val prescriptionData = checkNotNull(
            activity?.intent?.parsePrescriptionInfos()
        )
        presenter.setData(prescriptionData)

        presenter.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(IdResources.fragment_prescription_infos_recording, container, false)

        recyclerView = layout.findViewById(ViewIds.recording_tags_list)
        val flexboxLayoutManager = AlbusFlexboxLayoutManager(requireContext())
        flexboxLayoutManager.setJustifyContent(2)
        recyclerView.layoutManager = flexboxLayoutManager


        // Only the help button's visibility is switched. Clicks are taken by the separate help
        // action view, which opens the examples through the presenter.
        helpButton = layout.findViewById(ViewIds.recording_help_button)
        layout.findViewById<View>(ViewIds.recording_help_action).setClickAction(presenter::onExamplesClick)

        playerView = layout.findViewById(ViewIds.recording_player_view)
        // Only onPlay is overridden, so every playback start logs one analytics event and other
        // player events are ignored.
        playerView.withListener(object : AlbusPlayerView.Listener.NoOpListener() {
            override fun onPlay(playerView: AlbusPlayerView) {
                Analytics.logEvent("prescription_harry_memo_play")
            }
        })
        // These controls are looked up inside playerView, not the root layout, because they belong
        // to the player's own layout.
        playbackView = playerView.findViewById(ViewIds.player_playback)
        elapsingTimeView = playerView.findViewById(ViewIds.player_elapsed_time)
        animationView = playerView.findViewById(ViewIds.player_animation)
        LottieHelper.prepare(animationView)
        recordButton = playerView.findViewById(ViewIds.player_record_button)
        recordButton.setClickAction(presenter::onRecordClick)
        stopButton = playerView.findViewById(ViewIds.player_stop_button)
        stopButton.setClickAction(presenter::onStopClick)
        stopSpinner = playerView.findViewById(ViewIds.player_stop_spinner)
        deleteButton = playerView.findViewById(ViewIds.player_delete_button)
        deleteButton.setClickAction(presenter::onDeleteClick)
        validateButton = layout.findViewById(ViewIds.recording_validate_button)
        validateButton.setClickAction(presenter::onValidateClick)

        return layout
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(ResourceIds.audio_prescription_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped before the presenter so playback has ended when the presenter
        // shuts down.
        playerView.stop()
        presenter.stop()
    }

    /**
     * Opens the saved-prescription screen and then finishes the hosting activity, so going back
     * does not return to a recording that is already saved.
     */
    override fun onPrescriptionSaved(prescriptionId: CabinetObjIdentifier) {
        startActivity(
            BridgePrescriptionSavedActivity.createIntent(
                PrescriptionSavedConfig(
                    prescriptionId = prescriptionId,
                    title = ResourceIds.audio_prescription_saved_title,
                    successSubtitle = ResourceIds.audio_prescription_saved_message,
                    hint = ResourceIds.audio_prescription_saved_action,
                    showErrorAsWarning = true
                )
            )
        )
        activity?.finish()
    }

    // region Permissions

    private fun checkRecordPermission() {
        // Does nothing if the fragment is not attached to an activity.
        val hostingActivity = activity ?: return
        // When the permission is already granted, nothing is shown and the presenter runs as
        // normal.
        if (!permissionStore.isGranted(Manifest.permission.RECORD_AUDIO)) {
            if (permissionStore.isDeniedForever(
                    hostingActivity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                // Permission was denied for good. The user can only close, or jump to the app's
                // system settings to grant it by hand. The dialog cannot be cancelled, and the
                // lambda passed to create finishes the hosting activity.
                DialogBuilder(hostingActivity)
                    .setMessage(ResourceIds.record_permission_denied_message)
                    .setCancelable(false)
                    .setThirdButton(ResourceIds.dialog_close)
                    .setFourthButton(ResourceIds.open_settings) {
                        // Opens the system details page for the package named here, where the
                        // microphone permission can be turned on.
                        hostingActivity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts(
                                    "package",
                                    "com.dornebex.albusair",
                                    null
                                )
                            )
                        )
                    }
                    .create {
                        hostingActivity.finish()
                    }
            } else {
                // When the system says a rationale should be shown, the request waits until the
                // user accepts this non-cancellable dialog. Otherwise the request goes out at
                // once.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        hostingActivity, Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    DialogBuilder(hostingActivity)
                        .setTitle(ResourceIds.dialog_title)
                        .setMessage(ResourceIds.record_permission_rationale_message)
                        .setFourthButton(ResourceIds.permission_rationale_accept) {
                            requestRecordPermission()
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    requestRecordPermission()
                }
            }
        }
    }

    private fun requestRecordPermission() {
        with(PermissionRequester) {
            // A refusal stores the denied-forever state for isDeniedForever to check on a later
            // visit and then closes the activity, because recording cannot work without the
            // microphone. A grant needs no action here.
            permissionRequester.request(Manifest.permission.RECORD_AUDIO) { permissionGranted ->
                if (!permissionGranted) {
                    // If the result arrives after the fragment has been detached, the refusal is
                    // neither stored nor acted on.
                    val securedActivity = this@PrescriptionInfosRecordingFragment.activity
                        ?: return@request
                    permissionStore.updateDeniedForever(
                        securedActivity, Manifest.permission.RECORD_AUDIO
                    )
                    securedActivity.finish()
                }
            }
        }
    }

    // endregion

    // region RecordView

    private fun loadRecord(file: File) {
        // A file the player cannot read is only logged. The playback controls stay visible but
        // have no source.
        try {
            playerView.loadLocalFile(file, autoPlay = false)
        } catch (e: IOException) {
            Logger.error(e, "Cannot set player audio source.")
        }
    }

    /**
     * Resets the screen to its state before recording. The player is resumed and then released,
     * its playback area is hidden, and the tutorial tags are shown in the list.
     */
    override fun showTutorialTags(tags: List<AudioPrescriptionTag>) {
        playerView.resume()
        playerView.release()
        playbackView.visibility = View.GONE
        recyclerView.adapter = tagAdapter.setItems(tags)
        helpButton.visibility = View.VISIBLE

        // Reinit controls
        elapsingTimeView.visibility = View.INVISIBLE
        // The old elapsed time is cleared so it does not flash up again when
        // displayRecordElapsedTime next makes the view visible.
        elapsingTimeView.text = ""
        recordButton.visibility = View.VISIBLE
        stopButton.visibility = View.INVISIBLE
        stopSpinner.visibility = View.INVISIBLE
        deleteButton.visibility = View.INVISIBLE
        validateButton.visibility = View.INVISIBLE
        animationView.visibility = View.INVISIBLE
        // Stopping the animation here as well as hiding it keeps it from running while it cannot
        // be seen.
        LottieHelper.stop(animationView)
    }

    override fun showExamples() {
        startActivity(AudioPrescriptionTutorialActivity.createIntent())
    }

    override fun showRecordingStarted() {
        recordButton.visibility = View.INVISIBLE
        // Help is set to GONE while the record button is only INVISIBLE, so the record button
        // keeps its place in the player layout during recording.
        helpButton.visibility = View.GONE
        animationView.visibility = View.VISIBLE
        LottieHelper.play(animationView)
    }

    override fun displayRecordElapsedTime(time: String) {
        elapsingTimeView.visibility = View.VISIBLE
        elapsingTimeView.text = time
    }

    /**
     * Both stop-button methods make the button visible. They differ only in whether it takes
     * clicks, and the presenter decides which one to call.
     */
    override fun enableStopButton() {
        stopButton.visibility = View.VISIBLE
        stopButton.isEnabled = true
    }

    override fun disableStopButton() {
        stopButton.visibility = View.VISIBLE
        stopButton.isEnabled = false
    }

    /**
     * The spinner takes the stop button's place while the presenter finishes writing the record,
     * until showRecordFile or showEmptyRecordError arrives.
     */
    override fun showStopping() {
        stopButton.visibility = View.INVISIBLE
        stopSpinner.visibility = View.VISIBLE
    }

    /**
     * Final state after a successful stop: playback, delete and validate are shown, the recording
     * controls are hidden, and the file is loaded without autoplay.
     */
    override fun showRecordFile(record: File) {
        playbackView.visibility = View.VISIBLE
        elapsingTimeView.visibility = View.INVISIBLE
        validateButton.visibility = View.VISIBLE
        stopButton.visibility = View.INVISIBLE
        stopSpinner.visibility = View.INVISIBLE
        deleteButton.visibility = View.VISIBLE
        animationView.visibility = View.INVISIBLE
        LottieHelper.stop(animationView)
        loadRecord(record)
    }

    override fun showEmptyRecordError() {
        // The presenter is asked to reset the tutorial state before the attachment check, so the
        // screen is reset even when no dialog can be shown.
        presenter.refreshTutorialTags()
        val securedActivity = this@PrescriptionInfosRecordingFragment.activity
            ?: return

        DialogBuilder(securedActivity, 1)
            .setTitle(ResourceIds.dialog_title)
            .setMessage(ResourceIds.empty_record_message)
            .setFourthButton(ResourceIds.empty_record_retry) {
                // Retry goes through the same presenter entry point as the record button.
                presenter.onRecordClick()
            }
            .setFirstButton(ResourceIds.empty_record_contact_support) {
                // Builds a support email addressed to the agent address resolved from Koin at
                // click time, with a fixed CC, subject and body taken from resources.
                securedActivity.instantiateMail(
                    MailDescriptor.Builder()
                        .setSingleTo(get<AgentEmailProvider>().get())
                        .setSingleCcRes(ResourceIds.support_email_cc)
                        .setSubjectRes(ResourceIds.empty_record_mail_subject)
                        .setBodyRes(ResourceIds.empty_record_mail_body)
                        .build()
                )
            }
            .setSecondButton(ResourceIds.empty_record_quit) {
                // Quit closes the hosting activity without saving anything.
                securedActivity.finish()
            }
            .show()
    }

    // endregion
}
