/*
 * Shows the last screen after the reader's Wi-Fi network has been set up. onCreateView inflates
 * the layout and fills in the message. onViewCreated hides the action bar and wires the one button
 * to finish the host activity.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds

/** This fragment is shown as a result of the successful Wi-fi network configuration. */
class IxlerexConfigWifiSuccessFragment : Fragment() {

    private lateinit var message: TextView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The message text is set as soon as the layout is inflated, before the view is returned.
        return inflater.inflate(IdResources.ixlerex_config_wifi_success_fragment, container, false).apply {
            message = findViewById(ViewIds.ixlerex_config_wifi_success_message)
            message.setText(ResourceIds.ixlerex_config_wifi_success_message)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // If the host is not an AppCompatActivity, the cast yields null and no action bar is
        // hidden.
        view.findViewById<Button>(ViewIds.ixlerex_config_wifi_success_button).setOnClickListener { finishActivity(it) }
    }


    /**
     * Yields null when the fragment has no activity; the clicked view is not used.
     */
    private fun finishActivity(view: View) = activity?.finish()
}
