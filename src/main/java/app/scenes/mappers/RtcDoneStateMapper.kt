package app.scenes.mappers

import app.mapping.api.Transform
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.models.enums.rdvs.RtcDoneState

/**
 * Mapper that maps an [RtcDoneState] to the next one.
 */
class RtcDoneStateMapper(
    /**
     * The [FeatureDecider] used to check whether the cabinet feature set is enabled.
     */
    private val featureStateDecider: FeatureDecider
) : Transform<RtcDoneState, RtcDoneState> {

    /**
     * Maps an [RtcDoneState] to the next one.
     *
     * @param arg The [RtcDoneState] to be mapped.
     *
     * @return the [RtcDoneState] following [arg].
     */
    override fun apply(arg: RtcDoneState) =
        when(arg) {
            // States cycle UNKNOWN, then DONE, then MISSED or UNACCOMPLISHED, and every other
            // state goes back to UNKNOWN.
            RtcDoneState.UNKNOWN -> RtcDoneState.DONE
            // The state after DONE depends on the cabinet feature set. Both possible results then
            // wrap to UNKNOWN through the else branch.
            RtcDoneState.DONE ->
                if (featureStateDecider.isEnabled(Feature.CABINET_FEATURE_SET))
                    RtcDoneState.MISSED
                else
                    RtcDoneState.UNACCOMPLISHED

            else -> RtcDoneState.UNKNOWN
        }
}
