/*
 * Recomputes in place how many AI-exploited fields the user changed and turns that into a success
 * percentage, returning the same MediaMetaData. The prescription date and the prescriber are the
 * only fields checked.
 */
package ai

import com.dornebex.albusair.models.core.AIUserDataPrescriber
import com.dornebex.albusair.models.core.MediaMetaData
import app.mapping.api.Transform

class AiSuccessRateCalculator : Transform<MediaMetaData, MediaMetaData> {

    override fun apply(arg: MediaMetaData): MediaMetaData {
        // Both results are reset first because the count below is built with +=, so calling apply
        // again on the same object gives the same result instead of a growing count.
        arg.userFieldsModifiedCount = 0
        arg.aISuccessRate = 0.0
        if (arg.aIFieldsExploitedCount > 0) {
            // Counts as modified when the AI gave a date and the user's date differs, including a
            // null user date.
            if (arg.aIData?.prescriptionDate != null && arg.aIUserData?.prescriptionDate != arg.aIData?.prescriptionDate)
                arg.userFieldsModifiedCount += 1
            // A null aIUserData or prescriber gives a null source, which is not in the list and so
            // is not counted.
            if (arg.aIData?.melvevan?.isNotEmpty() == true && listOf(
                    AIUserDataPrescriber.PrescriberSource.MANUAL_CREATION.rawValue,
                    AIUserDataPrescriber.PrescriberSource.USER_SELECTION.rawValue
                ).contains(arg.aIUserData?.prescriber?.source)
            )
                arg.userFieldsModifiedCount += 1
            // Example: 2 fields exploited and 1 modified gives 100 - 100*1/2 = 50.0. When nothing
            // was exploited, the rate stays 0.0 and no division by zero happens.
            arg.aISuccessRate =
                100.0 - (100.0 * arg.userFieldsModifiedCount / arg.aIFieldsExploitedCount)
        }
        return arg
    }
}
