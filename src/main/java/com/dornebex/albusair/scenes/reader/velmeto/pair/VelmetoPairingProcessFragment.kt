/*
 * Runs the Velmeto reader association while this screen is started and turns each pairing state it
 * emits into UI changes or a navigation. onViewCreated binds the views, onStart launches the
 * association coroutine on the main service dispatcher, and onStop cancels it. A successful
 * pairing is saved to the repository and its address written into the activity intent. Failures,
 * including exceptions, move to dedicated destinations. The up button and the cancel button both
 * lead back to the second scan screen.
 */
package com.dornebex.albusair.scenes.reader.velmeto.pair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import app.services.AppServices
import com.dornebex.albusair.data.reader.ble.FenraTixRepository
import logging.Logger as AppLogger
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.getVelmetoKey
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairActivity.VelmetoExtras.getVelmetoSerialNumber
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingArgs
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.ConnectingState
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailedState
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailureReason.CodeFailure
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailureReason.DeviceNotFound
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailureReason.NoDeviceFoundRetry
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.FailureReason.UnexpectedFailure
import com.dornebex.albusair.scenes.reader.velmeto.pair.model.PairingState.PairedState
import com.dornebex.albusair.scenes.reader.velmeto.pair.usecases.ConnectToVelmetoDevice
import com.dornebex.albusair.scenes.reader.velmeto.pair.usecases.VelmetoAssociationUseCase
import com.dornebex.albusair.utils.putSerial
import com.dornebex.albusair.utils.NavigationHelper
import animation.LottieState as LoaderAnimation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import timber.log.Timber

/**
 * Runs the Velmeto association flow and maps each pairing state to a title, an animation or a
 * navigation.
 */
class VelmetoPairingProcessFragment : Fragment() {
    /**
     * Resolved from Koin on first use, which happens inside the pairing coroutine rather than at
     * construction.
     */
    private val pairingUseCase by lazy { getKoin().get<VelmetoAssociationUseCase>() }
    private val pairingStore by lazy { getKoin().get<FenraTixRepository>() }

    /**
     * Assigned in onViewCreated, which runs before onStart, so the coroutine and the animation
     * calls in onStart may use these views.
     */
    private lateinit var titleView: TextView
    private lateinit var lottieView: LottieAnimationView
    private lateinit var nextButton: Button
    private lateinit var cancelButton: Button

    /**
     * The association is launched in GlobalScope, so it is not tied to this fragment's lifecycle;
     * this reference is what lets onStop stop it.
     */
    private var pairingJob: Job? = null

    override fun onStart() {
        super.onStart()
        // The view was already prepared in onViewCreated; preparing again here resets it before
        // the loading animation plays on each restart.
        LoaderAnimation.prepare(lottieView)
        LoaderAnimation.play(lottieView, LoaderAnimation.LOADING)
        // Each onStart launches a fresh association and onStop cancels it, so returning to this
        // screen restarts pairing from the beginning rather than resuming it. It runs on the main
        // thread, as each state changes the views; the use cases run on their own dispatcher.
        pairingJob = GlobalScope.launch(AppServices.primaryService) {
            try {
                pairingUseCase
                    .associate(parseArguments(activity))
                    .collect {
                        when (it) {
                            ConnectingState -> {
                                // Only the title changes here; the loading animation started in
                                // onStart keeps running.
                                titleView.setText(R.string.ble_reader_pair_process_connecting)
                            }
                            is PairedState -> {
                                // Save device
                                pairingStore.saveDevice(it.device)
                                // The device address is used both as the stored reader id and,
                                // below, as the serial put into the activity intent, so later
                                // readers of that intent see the paired device.
                                pairingStore.setReaderId(it.device.address)
                                activity?.intent?.let { intent -> intent.putSerial(it.device.address) }

                                // The title and button changes, and the removal of the up arrow,
                                // are passed to play as a callback rather than applied at once.
                                // Once that callback has run, the only way forward is the next
                                // button.
                                LoaderAnimation.play(lottieView, LoaderAnimation.SUCCESS) {
                                    titleView.setText(R.string.ble_reader_pair_process_success)
                                    cancelButton.visibility = View.GONE
                                    nextButton.visibility = View.VISIBLE

                                    (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                                }
                            }
                            is FailedState -> {
                                // The when must cover every reason; each known reason navigates
                                // away, while an unexpected one is rethrown so it takes the same
                                // path as any other exception.
                                when (val reason = it.reason) {
                                    DeviceNotFound -> {
                                        // DeviceNotFound and NoDeviceFoundRetry lead to the same
                                        // destination and differ only in the boolean passed to it,
                                        // true here and false below.
                                        NavigationHelper.navigate(
                                            findNavController(),
                                            R.id.fragment_pair_velmeto_process,
                                            PairingProcessDirections
                                                .fragmentVelmetoProcessToNoDeviceFound(true)
                                        )
                                    }
                                    NoDeviceFoundRetry -> {
                                        NavigationHelper.navigate(
                                            findNavController(),
                                            R.id.fragment_pair_velmeto_process,
                                            PairingProcessDirections
                                                .fragmentVelmetoProcessToNoDeviceFound(false)
                                        )
                                    }
                                    CodeFailure -> {
                                        NavigationHelper.navigate(
                                            findNavController(),
                                            R.id.fragment_pair_velmeto_process,
                                            PairingProcessDirections
                                                .fragmentVelmetoProcessToCodeFailure()
                                        )
                                    }
                                    is UnexpectedFailure -> {
                                        // throw cause of the failure (will go to catch)
                                        throw reason.throwable
                                    }
                                }
                            }
                        }
                    }
            } catch (t: Throwable) {
                // When onStop cancels the job, isActive is false and the cancellation is rethrown,
                // so leaving the screen is neither logged nor turned into an error navigation. A
                // CancellationException raised while the job is still active is handled as a
                // failure.
                if (t is CancellationException && !isActive) throw t
                Timber.e(t)
                AppLogger.error("Error during velmeto association: $t (${t.message})")
                // Error code 0 when the failure is not a Velmeto one
                val velmetoError = (t as? ConnectToVelmetoDevice.VelmetoException)?.errorCode ?: 0
                // For example, a VelmetoException with errorCode 3 opens the unexpected error
                // screen with 3, while an IllegalStateException opens it with 0.
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.fragment_pair_velmeto_process,
                    PairingProcessDirections
                        .toUnexpectedError()
                        .setErrorCode(velmetoError)
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling an already finished job does nothing, so this is harmless after a navigation
        // has ended the flow.
        pairingJob?.cancel()
    }

    /**
     * Runs on every resume, so the title is restored and any subtitle left by another screen is
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        // Update Title
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setTitle(R.string.ble_reader_pair_title_association)
            subtitle = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the up press as consumed, so the activity does not also handle
            // it.
            android.R.id.home -> {
                // The home button was pressed, go to scan fragment
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.fragment_pair_velmeto_process,
                    PairingProcessDirections
                        .fragmentVelmetoProcessToSecondScan()
                )
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment does not receive onOptionsItemSelected, and the up button
        // would skip the navigation to the scan screen.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_pair_velmeto_process, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.fragment_pair_velmeto_process_title)
        lottieView = view.findViewById(R.id.fragment_pair_velmeto_process_loader)
        nextButton = view.findViewById(R.id.fragment_pair_velmeto_process_next_button)
        // This button is made visible only by the success callback in onStart.
        nextButton.setOnClickListener {
            NavigationHelper.navigate(
                findNavController(),
                R.id.fragment_pair_velmeto_process,
                PairingProcessDirections
                    .fragmentVelmetoProcessToInsertCps()
            )
        }
        cancelButton = view.findViewById(R.id.fragment_pair_velmeto_process_cancel_button)
        // Does the same as the up button: leaves pairing for the second scan screen, and onStop
        // will then cancel the running association.
        cancelButton.setOnClickListener {
            NavigationHelper.navigate(
                findNavController(),
                R.id.fragment_pair_velmeto_process,
                PairingProcessDirections
                    .fragmentVelmetoProcessToSecondScan()
            )
        }

        // Prepared here so the view is set up as soon as it exists, before onStart plays anything.
        LoaderAnimation.prepare(lottieView)
    }

    private fun parseArguments(activity: ComponentActivity?): PairingArgs {
        // A missing activity, intent or extra yields an empty string, so PairingArgs is always
        // built and never receives null.
        val key = activity?.intent?.getVelmetoKey().orEmpty()
        val serialNumber = activity?.intent?.getVelmetoSerialNumber().orEmpty()

        return PairingArgs(
            serial = key,
            namePrefix = serialNumber
        )
    }
}
