/*
 * Shows a disclaimer screen with an HTML-formatted string resource and hands the accept button's
 * click to a ReaderPresenter. The fragment registers itself as the presenter's view and starts the
 * presenter once its view exists, and stops the presenter in onStop. When refreshView is called,
 * it moves on through a generated navigation action.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.disclaimer

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.reader.presentation.DisclaimerFragmentDirections
import app.reader.presentation.ReaderPresenter
import app.reader.presentation.ReaderView
import com.dornebex.albusair.R
import com.dornebex.albusair.utils.navigate
import com.dornebex.albusair.utils.setTextValue
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import text.format.HtmlTextFormatter

class DisclaimerFragment : Fragment(), KoinComponent, ReaderView {
    /**
     * Injected lazily through Koin, so the presenter is first resolved when onViewCreated sets its
     * view.
     */
    val presenter by inject<ReaderPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_hp_prescription_disclaimer, container, false)

        // formatResource is called inside the HtmlTextFormatter scope, which turns the string
        // resource id into the formatted text.
        rootView.findViewById<TextView>(R.id.disclaimer_text).setTextValue(with(HtmlTextFormatter) { R.string.hp_prescription_disclaimer_text.formatResource() }
        )
        val acceptButton = rootView.findViewById<Button>(R.id.disclaimer_accept_button)
        acceptButton.setOnClickListener {
            onAcceptClicked()
        }
        return rootView
    }

    override fun onStop() {
        super.onStop()
        // Paired with start in onViewCreated, so each start has a matching stop.
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.let {
                it.title = get<Resources>().getString(R.string.hp_prescription_disclaimer_title)
                // Clears any custom view another screen may have left on the shared action bar.
                it.customView = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before start, so the presenter has a view to call back into.
        presenter.view = this
        presenter.start()
    }

    //	Handles a click on the accept button
    private fun onAcceptClicked() {
        presenter.activate()
    }

    override fun refreshView() {
        navigate(
            findNavController(),
            R.id.hpPrescriptionDisclaimerFragment,
            DisclaimerFragmentDirections.action()
        )
    }

}
