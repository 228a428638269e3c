/*
 * Sets the reader's FSV version from a feature flag and returns the reader's CallResult.
 */
package app.invoice3

import app.ble.api.CallResult
import app.ble.api.TerminalOperations
import app.ble.api.TerminalOperations.CardTypes
import app.media.SuspendingUseCase
import com.dornebex.albusair.deciders.feature.FeatureDecider
import kotlinx.coroutines.CoroutineDispatcher

class ReaderVersionCheck(private val fenraTixInterface: TerminalOperations,
                         private val featureStateDecider    : FeatureDecider,
                         dispatcher            : CoroutineDispatcher)
    : SuspendingUseCase<Void?, CallResult<Unit>>(dispatcher)
{
    /**
     * AD8 enabled selects V1_40_14, and otherwise V1_40_13. The flag is read on each run, and the
     * argument is ignored.
     */
    override suspend fun suspendRun(arg: Void?)
        = fenraTixInterface.setFsvVersion(
            if (featureStateDecider.isEnabled(FeatureDecider.Feature.AD8))
                CardTypes.FsvVersion.V1_40_14
            else
                CardTypes.FsvVersion.V1_40_13
        )
}
