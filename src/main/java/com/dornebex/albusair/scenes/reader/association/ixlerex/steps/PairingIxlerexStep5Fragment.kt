package com.dornebex.albusair.scenes.reader.association.ixlerex.steps

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.imagefragment.ImageActionFragment
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import directions.KapelseStep5ToProcessDirections

/**
 * Last step of the walkthrough; the button leaves for the process screen.
 */
class PairingIxlerexStep5Fragment : ImageActionFragment() {

    override val imageRes = DrawableRes.ixlerexStep5

    override val messageRes = ResourceIds.ixlerexStep4Message

    override val buttonLabelRes = ResourceIds.ixlerexNextButton

    override fun onButtonClick() {
        findNavController().navigateToDirectionsIfFrom(ViewIds.actionIxlerexStep5ToProcess, KapelseStep5ToProcessDirections.fragmentIxlerexStep5ToProcess())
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
