/*
 * Fills the shared reader error screen for the case where no card reader is detected: its
 * illustration, gray tint, three message texts, a cancel label and analytics tags.
 */
package app.reader.error

import app.ids.R
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks.TypedEvent

@TypedEvent(key = "cardreader_connexion_error", value = "CO-13")
class NoReaderFoundFragment : ReaderErrorFragment() {

    override fun getIllustrationRes(): Int = R.drawable.anim_no_reader_found_start_illustration

    override fun getTintColorRes(): Int = R.color.gray_light

    override fun getBackButtonTextRes(): Int = R.string.cards_error_cancel_button

    override fun getFirstTextRes(): Int = R.string.cards_error_no_reader_found_message_1

    override fun getSecondTextRes(): Int = R.string.cards_error_no_reader_found_message_2

    override fun getThirdTextRes(): Int = R.string.cards_error_no_reader_found_message_3

    /**
     * The fourth message uses the common_empty resource, so it gets whatever hideIfBlank does with
     * that string.
     */
    override fun getFourthTextRes(): Int = R.string.common_empty

    /**
     * Written into the support mail's technical body when the user reports the problem.
     */
    override fun getStepName(): String = "Connexion - Recherche du lecteur - Aucun lecteur détecté"

    /**
     * Closes the hosting activity instead of navigating up the nav graph as the base class does.
     */
    override fun navigateBack() {
        activity?.finish()
    }
}
