/*
 * Shows the opening step of a prescription renewal. It inflates the layout and fills the intro
 * text from three line resources. It installs a menu whose close item finishes the host activity,
 * and it sets the activity title. The start button hands off to the host
 * PrescriptionRenewActivity.
 */
package com.dornebex.albusair.scenes.prescription.renew.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.StringResources
import app.ids.ViewIds
import com.dornebex.albusair.scenes.prescription.renew.PrescriptionRenewActivity
import com.dornebex.albusair.utils.setLinesFromResources
import com.dornebex.albusair.utils.setupMenu

class PrescriptionRenewIntroFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(IdResources.prescriptionRenewIntro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener passes the clicked view on, but onStartClick does not use it.
        view.findViewById<TextView>(ViewIds.renewIntroButton).setOnClickListener { onStartClick(it) }
        view.findViewById<TextView>(ViewIds.renewIntroText).setLinesFromResources(
            ResourceIds.renewIntroLine1,
            ResourceIds.renewIntroLine2,
            ResourceIds.renewIntroLine3
        )
        setupMenu(StringResources.renewIntroMenu) { item ->
            if (item.itemId == ViewIds.menuClose) {
                // activity is null once the fragment is detached; the item is still reported as
                // handled, and nothing is finished.
                activity?.finish()
                true
            } else {
                false
            }
        }
        activity?.setTitle(ResourceIds.renewIntroTitle)
    }

    /**
     * The safe cast makes the tap do nothing when the host is not a PrescriptionRenewActivity;
     * otherwise it calls the host's cancelRenew.
     */
    private fun onStartClick(v: View) {
        (activity as? PrescriptionRenewActivity)?.cancelRenew()
    }

}
