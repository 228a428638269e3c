/*
 * Final screen of a successful synchronization: it shows a completion message, hides the host
 * activity's menu, starts its completing animation, and closes the activity with RESULT_OK when
 * the done button is tapped. onCreateView inflates the layout, sets the toolbar title and wires
 * the button. onViewCreated then picks the plural form from the CabinetFeatureDecider and fills it
 * with the app name before calling back into SynchronizationActivity.
 */
package com.dornebex.albusair.scenes.synchronization.completed

import android.app.Activity
import android.os.Bundle
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import app.permission.CabinetFeatureDecider
import org.koin.android.ext.android.get

class SynchronizationCompletedFragment : Fragment() {
    private lateinit var button: Button


    private fun onDoneClicked(view: View) {
        finishWithOk()
    }

    private fun finishWithOk() {
        // The result is set before finish so the caller receives RESULT_OK; both calls are skipped
        // when the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_synchronization_completed, container, false)

        // The hard cast requires the host to be SynchronizationActivity, unlike the as? used in
        // onViewCreated.
        with(activity as SynchronizationActivity) {
            supportActionBar?.setTitle(R.string.synchronization_title)
        }

        button = view.findViewById(R.id.done_button)
        button.setOnClickListener(this::onDoneClicked)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.let {
            val decider = get<CabinetFeatureDecider>()
            // Quantity 2 is used when the decider reports offline
            val count = if (decider.isOffline()) 2 else 1
            // The app name from the Koin-provided Resources fills the format argument; with count
            // 1 English picks the "one" form and with 2 the "other" form.
            val message = resources.getQuantityString(R.plurals.sync_completed_pl, count, get<Resources>().getString(R.string.app_name))
            view.findViewById<TextView>(R.id.sync_completed_message).text = message
            (activity as? SynchronizationActivity)?.let {
                it.hideMenu()
                it.playCompletingState()
            }
        }
    }
}
