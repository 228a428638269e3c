/*
 * Error screen whose first text is built from an error code that is read lazily from the
 * navigation arguments. It joins a formatted code line with a message resolved for that code. Its
 * back action sends code 267 to a different pairing step and leaves every other code to the base
 * behavior.
 */
package com.dornebex.albusair.scenes.reader.association.ixlerex.process

import android.content.res.Resources
import androidx.navigation.fragment.findNavController
import app.errors.ErrorMessageResolver
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.ResourceIds
import app.ids.ViewIds
import app.reader.error.ReaderErrorFragment
import com.dornebex.albusair.scenes.common.callbacks.AnalyticsCallbacks
import com.dornebex.albusair.utils.argumentsOrEmpty
import com.dornebex.albusair.utils.navigateToDirectionsIfFrom
import com.dornebex.albusair.utils.nullIfBlank
import navigation.PairingKapelseUnknownFailureFragmentArgs
import navigation.PairingKapelseUnknownFailureFragmentDirections
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

@AnalyticsCallbacks.TypedEvent(key = "cardreader_associate_error", value = "APP-119b")
class PairingIxlerexUnknownFailureFragment : ReaderErrorFragment() {

    /**
     * Read on first use rather than when the fragment is constructed.
     */
    private val errorCode by lazy { PairingKapelseUnknownFailureFragmentArgs.fromBundle(argumentsOrEmpty()).errorCode }
    private val repository by inject<ErrorMessageResolver>()

    override fun getTitleRes(): Int? = ResourceIds.u6

    override fun getSubtitleRes(): Int? = ResourceIds.o6

    override fun getSecondTextRes(): Int = ResourceIds.V4

    override fun getThirdTextRes(): Int = ResourceIds.rA

    override fun getFourthTextRes(): Int = ResourceIds.rA

    override fun getIllustrationRes(): Int = DrawableRes.g0

    override fun getTintColorRes(): Int = ColorRes.w

    override fun getStepName(): String = "Appairage - Autre erreur"

    /**
     * For code 42 whose resolved message is "Timeout", the result is the formatted code line, a
     * blank line, then "Timeout". A blank message drops both the second part and the separator.
     * Codes of zero or below get the generic text instead.
     */
    override fun getFirstText(): String {
        val resources = get<Resources>()
        return if (errorCode > 0) {
            listOfNotNull(
                resources.getString(ResourceIds.x6, errorCode),
                repository.getErrorMessage(errorCode).nullIfBlank()
            ).joinToString("\n\n")
        } else {
            resources.getString(ResourceIds.w6)
        }
    }

    override fun navigateBack() {
        // The helper is given ViewIds.Dm as the origin, so the jump is tied to that destination.
        if (errorCode == 267) {
            findNavController().navigateToDirectionsIfFrom(
                ViewIds.Dm,
                PairingKapelseUnknownFailureFragmentDirections.fragmentIxlerexProcessUnknownFailureToStep5()
            )
        } else {
            super.navigateBack()
        }
    }
}
