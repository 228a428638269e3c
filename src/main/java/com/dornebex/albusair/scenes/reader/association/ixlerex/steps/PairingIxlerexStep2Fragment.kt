package com.dornebex.albusair.scenes.reader.association.ixlerex.steps

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.imagefragment.ImageActionFragment
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import directions.KapelseStep2ToStep3Directions

/**
 * Step 2 of the pairing walkthrough; the button moves on to step 3.
 */
class PairingIxlerexStep2Fragment : ImageActionFragment() {

    override val imageRes = DrawableRes.ixlerexStep2

    override val messageRes = ResourceIds.ixlerexStep2Message

    override val buttonLabelRes = ResourceIds.ixlerexNextButton

    override fun onButtonClick() {
        findNavController().navigateToDirectionsIfFrom(ViewIds.actionIxlerexStep2ToStep3, KapelseStep2ToStep3Directions.fragmentIxlerexStep2ToStep3())
    }

    override fun onResume() {
        super.onResume()
        // Puts the pairing header texts on the host activity's bar
        val parent = activity as? AppCompatActivity
        // The safe cast and safe calls skip the header update, without throwing, when the host is
        // not an AppCompatActivity or supportActionBar gives null.
        parent?.supportActionBar?.apply {
            setTitle(ResourceIds.pairingIxlerexHeader)
            setSubtitle(ResourceIds.pairingIxlerexSubheader)
        }
    }
}
