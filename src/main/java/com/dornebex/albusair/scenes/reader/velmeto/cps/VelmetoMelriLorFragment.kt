/*
 * Runs the card-insertion step of reader pairing. On start it plays a loading animation and asks
 * the presenter for an insert result, then either plays the success animation and opens the
 * success activity or navigates to one of four failure screens. onViewCreated must run before
 * onStart, since it sets up the animation view that onStart plays. The `successful` flag links the
 * success block to onStop, which cancels any pending check and, after success, closes the hosting
 * activity.
 */
package com.dornebex.albusair.scenes.reader.velmeto.cps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dornebex.albusair.R
import app.services.AppServices
import com.dornebex.albusair.core.image.CornerRadiusTransformation
import com.dornebex.albusair.data.reader.ble.FenraTixRepository
import com.dornebex.albusair.scenes.reader.velmeto.VelmetoReaderPairSuccessActivity
import com.dornebex.albusair.scenes.reader.velmeto.cps.domain.CpsPresenter
import com.dornebex.albusair.scenes.reader.velmeto.cps.model.CpsInsertResult
import com.dornebex.albusair.utils.getPairingKey
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import animation.LottieState as LoaderStates
import com.squareup.picasso.Picasso
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class VelmetoMelriLorFragment : Fragment() {

    /**
     * Resolved from Koin on first access, which happens inside the coroutine launched in onStart.
     */
    private val cpsPresenter by lazy { getKoin().get<CpsPresenter>() }

    /**
     * On success records the paired reader: the address the pairing step put on the activity's intent.
     */
    private val pairingStore by lazy { getKoin().get<FenraTixRepository>() }

    /**
     * Replaced on each onStart and cancelled in onStop, so each start/stop cycle owns one launch.
     */
    private var loadJob: Job? = null

    /**
     * Assigned in onViewCreated; the play call in onStart would throw if the view were not yet
     * set.
     */
    private lateinit var lottieView: LottieAnimationView

    override fun onResume() {
        super.onResume()

        // If the host is not an AppCompatActivity, the cast yields null and the action bar titles
        // are left unchanged.
        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.let {
            it.setTitle(R.string.ble_reader_pair_title_cps)
            it.setSubtitle(R.string.ble_reader_pair_title_association)
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onStart() {
        super.onStart()

        LoaderStates.play(lottieView, LoaderStates.LOADING)
        // Launched in GlobalScope, so it outlives the view unless onStop cancels it through
        // loadJob. It runs on the main thread, as each result changes the views; the presenter
        // waits on its own dispatcher.
        loadJob = GlobalScope.launch(AppServices.primaryService) {
            // The when branches over five results; each failure branch passes this fragment's
            // destination id along with its direction.
            when (cpsPresenter.insert(null)) {
                CpsInsertResult.INSERTED -> {
                    // The trailing block sets the flag that onStop reads, stores the pairing key,
                    // then starts the success activity.
                    LoaderStates.play(lottieView, LoaderStates.SUCCESS) {
                        successful = true
                        // If the activity, its intent or the key is null, nothing is stored, yet
                        // the success screen still opens.
                        activity?.intent?.getPairingKey()?.let(pairingStore::setReaderId)

                        activity?.startActivity(VelmetoReaderPairSuccessActivity.createIntent())
                    }
                }
                CpsInsertResult.UNDETECTED -> findNavController().navigateToDirectionsIfFrom(
                    R.id.fragment_pair_velmeto_insert_cps,
                    VelmetoMelriLorFragmentDirections.fragmentVelmetoInsertCpsToNotFound()
                )
                CpsInsertResult.WRONG_CARD -> findNavController().navigateToDirectionsIfFrom(
                    R.id.fragment_pair_velmeto_insert_cps,
                    VelmetoMelriLorFragmentDirections.fragmentVelmetoInsertCpsToWrongCard()
                )
                CpsInsertResult.WRONG_POSITION -> findNavController().navigateToDirectionsIfFrom(
                    R.id.fragment_pair_velmeto_insert_cps,
                    VelmetoMelriLorFragmentDirections.fragmentVelmetoInsertCpsToWrongPosition()
                )
                CpsInsertResult.ERROR -> findNavController().navigateToDirectionsIfFrom(
                    R.id.fragment_pair_velmeto_insert_cps,
                    VelmetoMelriLorFragmentDirections.fragmentVelmetoInsertCpsToFailure()
                )
            }
        }
    }

    /**
     * Set only in the success block of onStart, and never reset to false.
     */
    private var successful = false

    override fun onStop() {
        super.onStop()

        // Cancels the insert check launched in onStart; the next onStart launches a fresh one.
        loadJob?.cancel()

        // Once the success screen has been opened, this pairing screen is closed.
        if (successful) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_pair_velmeto_insert_cps,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Picasso.get()
            .load(R.drawable.velmeto_cps)
            .transform(CornerRadiusTransformation())
            .into(view.findViewById<ImageView>(R.id.fragment_pair_velmeto_insert_cps_image))

        // This button finishes the activity, which leaves pairing without recording a reader.
        view.findViewById<View>(R.id.fragment_pair_velmeto_insert_cps_button)
            .setOnClickListener {
                activity?.finish()
            }

        lottieView = view.findViewById(R.id.fragment_pair_velmeto_insert_cps_loader)
        // Prepares the animation before onStart plays the loading state on it.
        LoaderStates.prepare(lottieView)
    }
}
