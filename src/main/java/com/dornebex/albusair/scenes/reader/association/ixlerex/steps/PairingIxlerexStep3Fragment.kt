package com.dornebex.albusair.scenes.reader.association.ixlerex.steps

import androidx.appcompat.app.c_2
import androidx.navigation.fragment.findNavController
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.imagefragment.ImageActionFragment
import com.dornebex.albusair.utils.navigation
import directions.KapelseStep3ToStep4Directions

/**
 * Step 3 of the pairing walkthrough; the button moves on to step 4.
 */
class PairingIxlerexStep3Fragment : ImageActionFragment() {

    override val imageRes = DrawableRes.ixlerexStep3

    override val messageRes = ResourceIds.ixlerexStep3Message

    override val buttonLabelRes = ResourceIds.ixlerexNextButton

    override fun onButtonClick() {
        findNavController().navigation(ViewIds.actionIxlerexStep3ToStep4, KapelseStep3ToStep4Directions.fragmentIxlerexStep3ToStep4())
    }

    override fun Ze() {
        super.Ze()
        // Puts the pairing header texts on the host activity's bar
        val parent = xd() as? c_2
        // The safe cast and safe calls skip the header update, without throwing, when the host is
        // not a c_2 or xg() gives null.
        parent?.xg()?.apply {
            C(ResourceIds.pairingIxlerexHeader)
            A(ResourceIds.pairingIxlerexSubheader)
        }
    }
}
