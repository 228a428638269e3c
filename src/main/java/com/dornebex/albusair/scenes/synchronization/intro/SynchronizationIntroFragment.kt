/*
 * Intro screen acting as the IntroView of an injected IntroPresenter. The presenter is attached
 * and started in onResume and stopped in onPause; through showLoading, showSetupRequired,
 * showCabinets and showLoggedOut it switches between a progress indicator, a retry button and a
 * sync button, or finishes the activity. Tapping sync first compares free storage with a
 * configured threshold, then either shows a warning dialog or navigates to the progress
 * destination. The logout menu item finishes with RESULT_CANCELED, while showLoggedOut finishes
 * with RESULT_OK.
 */
package com.dornebex.albusair.scenes.synchronization.intro

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.setupMenu
import app.config3.AppConfig
import app.device.checks.DeviceChecks
import app.dialog.DialogBuilder
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import syncintro.IntroFragmentDirections
import sync.intro.IntroPresenter
import sync.intro.IntroView

class SynchronizationIntroFragment : Fragment(), IntroView {
    /**
     * The buttons and progress view are set in onCreateView, the two text views in onViewCreated;
     * all are set before onResume starts the presenter whose callbacks use them.
     */
    private lateinit var syncButton: Button
    private lateinit var retryButton: Button
    private lateinit var progressView: View
    private lateinit var hintView: TextView
    private lateinit var messageView: TextView

    /**
     * Resolved lazily from Koin on first access, which is the first onResume.
     */
    override val presenter: IntroPresenter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_synchronization_intro, container, false)

        with(activity as SynchronizationActivity) {
            supportActionBar?.setTitle(R.string.synchronization_title)
        }

        progressView = view.findViewById(R.id.progress)
        retryButton = view.findViewById(R.id.retry_button)
        retryButton.setOnClickListener(this::onRetryClicked)

        syncButton = view.findViewById(R.id.sincronize_button)
        // The lambda captures the fragment root view so navigation uses its NavController, while
        // the tapped button's context builds the dialog.
        syncButton.setOnClickListener { onSyncClicked(view, it) }

        setupMenu(R.menu.fragment_sync_login, true, onMenuItemSelected = {
            when (it.itemId) {
                R.id.logout -> {
                    // RESULT_CANCELED tells the caller the user logged out, as opposed to the
                    // RESULT_OK sent by showLoggedOut.
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                    true
                }
                else -> false
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val term = R.string.sync_data_hint
        val modelName = get<Resources>().getString(R.string.app_name)
        // The sync_data_hint string is formatted with the app name as its argument.
        view.findViewById<TextView>(R.id.shelves_count_label)
            .text = getString(term, modelName)
        messageView = view.findViewById(R.id.message)
        hintView = view.findViewById(R.id.hint)
    }

    /**
     * Each show method sets all three of progress, retry and sync, so exactly one is visible;
     * while loading both buttons are hidden.
     */
    override fun showLoading() {
        retryButton.visibility = View.GONE
        syncButton.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    /**
     * Only retry stays visible here, and tapping it calls presenter.retry.
     */
    override fun showSetupRequired() {
        progressView.visibility = View.GONE
        syncButton.visibility = View.GONE

        retryButton.visibility = View.VISIBLE
        messageView.setText(R.string.setup_required_message)
        hintView.setText(R.string.login_error_hint)
    }

    override fun showCabinets() {
        progressView.visibility = View.GONE
        retryButton.visibility = View.GONE

        syncButton.visibility = View.VISIBLE
        messageView.setText(R.string.sync_message)
        hintView.setText(R.string.sync_hint)
    }

    override fun showLoggedOut() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Re-attached and restarted on every resume because onPause stops the presenter.
        presenter.setValue(this)
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    private fun onRetryClicked(view: View) {
        presenter.retry()
    }

    private fun onSyncClicked(view: View, buttonView: View) {
        // Strict less-than: with a threshold of 200 and 150 MB free the dialog appears, while
        // exactly 200 MB free navigates on.
        if (get<DeviceChecks>().getAvailableStorageMb() < storageThreshold) {
            DialogBuilder(buttonView.context)
                .setTitle(R.string.warning)
                .setMessage(R.string.lack_of_memory)
                .setFirstButton(R.string.close)
                .show()
        } else {
            val directions = IntroFragmentDirections.actionFragmentSynchronizationProgress()
            view.findNavController()
                .navigateToDirectionsIfFrom(
                    R.id.fragment_synchronization_intro,
                    directions
                )
        }
    }

    private companion object KoinHolder : KoinComponent {
        /**
         * Stored in the companion, so it is read once when the class is initialized; Koin must
         * already provide AppConfig then, and later changes to the value are not seen.
         */
        private val storageThreshold = get<AppConfig>()
            .getLong("storage_free_space_threshold_to_sync")
    }
}
