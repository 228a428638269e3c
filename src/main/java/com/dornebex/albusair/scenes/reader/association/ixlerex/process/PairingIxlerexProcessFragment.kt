/*
 * Runs the scan-then-pair flow for Ixlerex readers on one screen. Creating the view starts a scan
 * coroutine: no results lead to a no-device screen, one result is paired directly, and several
 * open a selection activity whose result comes back into associateTo. associationJob holds the one
 * coroutine in flight; each new launch cancels the previous one, and onStop cancels it too.
 * associateTo skips readers already stored under the same name. Otherwise it saves the reader,
 * records the outcome in the ReaderRepository, and then either animates to success or navigates to
 * a failure screen.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import animation.LottieState
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.repositories.system.reader.AssociationResult
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.models.IxlerexFoundDevice
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.usecases.AssociateToIxlerexDevice
import com.dornebex.albusair.utils.NavigationUtils
import com.dornebex.albusair.utils.putReaderId
import com.dornebex.albusair.utils.registerActivityResult
import com.dornebex.albusair.utils.setLinesFromResources
import error.messages.StackTraceConverter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import app.di.LoggerProvider
import org.koin.android.ext.android.inject
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import resources.R
import ixlerex.scan.ScanForIxlerexDevice
import app.services.AppServices
import app.media.UseCase

class PairingIxlerexProcessFragment : Fragment() {

    private val viewModel: ScanForIxlerexDevice by inject()
    private val associateUseCase: AssociateToIxlerexDevice by inject()
    private val stateHolder: ReaderRepository by inject()
    private val errorMapper: StackTraceConverter by inject()

    /**
     * The scan or association coroutine currently running; it is replaced on each launch and
     * cancelled in onStop.
     */
    private var associationJob: Job? = null
    /**
     * Null until the first onResume, so onPause leaves the toolbar alone if onResume never ran.
     */
    private var savedElevation: Float? = null

    private lateinit var lottieView: LottieAnimationView
    private lateinit var textView: TextView
    private lateinit var titleView: TextView

    private lateinit var cancelButton: Button
    private lateinit var nextButton: Button

    /**
     * Only RESULT_OK with an intent that carries a device starts pairing; a cancelled picker, a
     * missing intent or a missing device extra all finish the hosting activity.
     */
    private val deviceSelectLauncher = registerActivityResult { resultCode, intent ->
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val selectedDevice = PairingSelectIxlerexDeviceActivity.getDeviceExtra(intent)
            if (selectedDevice != null) {
                // Cancels any earlier job first so two associations never run side by side.
                associationJob?.cancel()
                associationJob = CoroutineScope(AppServices.primaryService).launch {
                    associateTo(selectedDevice)
                }
                // Returning here skips the activity finish below.
                return@registerActivityResult
            }
        }
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.scene_reader_association_ixlerex_process_fragment, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Stops a scan or association when the screen leaves the foreground; in the scan coroutine
        // the resulting CancellationException is caught and ignored.
        associationJob?.cancel()
    }

    override fun onPause() {
        super.onPause()
        savedElevation?.let { activity?.findViewById<View>(R.id.toolbar)?.elevation = it }
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.let {
            // Clears the custom view, the background and the up arrow so this screen shows a plain
            // bar.
            it.setCustomView(null)
            it.setBackgroundDrawable(null)
            it.setDisplayHomeAsUpEnabled(false)
        }

        // Flatten the toolbar while this screen is shown; the previous elevation is restored in onPause.
        val toolbar = activity?.findViewById<View>(R.id.toolbar)
        savedElevation = toolbar?.elevation
        toolbar?.elevation = 0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.textView).setLinesFromResources(R.string.scene_reader_association_ixlerex_process_description_line1, R.string.scene_reader_association_ixlerex_process_description_line2)

        lottieView = view.findViewById(R.id.lottie)
        titleView = view.findViewById(R.id.titleTextView)
        titleView.setText(R.string.scene_reader_association_ixlerex_process_title)
        textView = view.findViewById(R.id.textView)

        nextButton = view.findViewById<Button>(R.id.nextButton).apply {
            setOnClickListener(::onNextClicked)
        }
        cancelButton = view.findViewById<Button>(R.id.cancelButton).apply {
            setOnClickListener(::onCancelClicked)
        }

        LottieState.prepare(lottieView)
        LottieState.prepare(lottieView)
        // Shows the loading animation while the scan runs.
        LottieState.jumpTo(lottieView, LottieState.LOADING)

        // Cancels a job left over from an earlier view so only the new scan continues.
        associationJob?.cancel()
        associationJob = CoroutineScope(AppServices.primaryService).launch {
            try {
                val foundDevices = UseCase.runSuspend(viewModel)
                // The fragment may have been detached during the scan, and findNavController would
                // then fail, so the result is dropped.
                if (!isAdded) return@launch

                // For example, three found devices fall through to the else branch and open the
                // selection activity, while exactly one is paired without asking.
                when (foundDevices.size) {
                    0 -> {
                        NavigationUtils.navigate(findNavController(), R.id.nav, IxlerexProcessDirections.fragmentIxlerexProcessToNoDeviceFound())
                    }

                    1 -> {
                        associateTo(foundDevices.first())
                    }

                    else -> {
                        deviceSelectLauncher.launch(PairingSelectIxlerexDeviceActivity.createIntent(foundDevices))
                    }
                }
            } catch (_: CancellationException) {
            } catch (_: Throwable) {
                // Reached on any non-cancellation error from the scan, or from associateTo outside
                // its own try, such as the repository lookup; the user is sent to the no-device
                // screen.
                if (isAdded) {
                    NavigationUtils.navigate(findNavController(), R.id.nav, IxlerexProcessDirections.fragmentIxlerexProcessToNoDeviceFound())
                }
            }
        }
    }

    /**
     * The stored-name check runs before the try, so its errors surface to the caller's catch
     * rather than being recorded as association failures.
     */
    private suspend fun associateTo(device: IxlerexFoundDevice) {
        // A device counts as already paired when a stored Ixlerex reader has the same name. Other
        // metadata kinds are ignored.
        val alreadyAssociated = stateHolder.getMetadataList().any {
            it is ReaderMetadata.IxlerexReaderMetadata && it.name == device.name
        }
        if (alreadyAssociated) {
            NavigationUtils.navigate(findNavController(), R.id.nav, IxlerexProcessDirections.fragmentIxlerexProcessToAlreadyPaired())
            return
        }

        try {
            // The steps run in order: pair with the device, store the returned metadata, call
            // disassociate with the same id, then record success.
            val metadata = associateUseCase.run(device)
            stateHolder.save(metadata)
            stateHolder.disassociate(metadata.id)
            stateHolder.recordAssociation(AssociationResult.AssociationSuccess)
            // Writes the new reader id into the hosting activity's intent.
            activity?.intent?.putReaderId(metadata.id)

            // The block runs through LottieState.jumpTo with the success state; it switches the
            // texts so that only the next button remains visible.
            LottieState.jumpTo(lottieView, LottieState.SUCCESS) {
                titleView.setText(R.string.scene_reader_association_ixlerex_success_title)
                textView.visibility = View.GONE
                cancelButton.visibility = View.GONE
                nextButton.visibility = View.VISIBLE
                (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        } catch (t: Throwable) {
            // errorMapper turns the throwable into the text that is logged.
            LoggerProvider.createReaderLogger().log("Error during ixlerex association: ${errorMapper.apply(t)}")
            // Records the failure with its cause: a timeout, the Ixlerex error code and message,
            // or the exception text otherwise.
            stateHolder.recordAssociation(
                AssociationResult.AssociationError(
                    when (t) {
                        is TimeoutCancellationException -> AssociationResult.Cause.Timeout(t.message.orEmpty())
                        is AssociateToIxlerexDevice.IxlerexException -> AssociationResult.Cause.IxlerexError(t.errorCode, t.msg)
                        else -> AssociationResult.Cause.UnknownException(t.toString())
                    }
                )
            )
            // The failure is recorded even when detached, but navigation happens only while the
            // fragment is still added.
            if (isAdded) {
                // The failure screen gets the Ixlerex error code, or 0 when the error is not a
                // IxlerexException.
                NavigationUtils.navigate(
                    findNavController(),
                    R.id.nav,
                    IxlerexProcessDirections.toUnknownFailure().setErrorCode((t as? AssociateToIxlerexDevice.IxlerexException)?.errorCode ?: 0)
                )
            }
        }
    }

    private fun onNextClicked(view: View) {
        // Continues from a successful pairing to the insert-cps destination.
        NavigationUtils.navigate(findNavController(), R.id.nav, IxlerexProcessDirections.fragmentIxlerexProcessToInsertCps())
    }

    private fun onCancelClicked(view: View) {
        // Goes back one step in the navigation graph instead of finishing the activity.
        findNavController().navigateUp()
    }
}
