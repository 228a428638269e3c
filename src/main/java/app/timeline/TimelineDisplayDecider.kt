/*
 * Chooses how the timeline is shown for a cabinet target. With no current user, the result is
 * always NONE. Otherwise the TIMELINE_NOTES feature flag wins. Failing that, TIMELINE_INF is
 * chosen when the user or the cabinet target has the TIMELINE feature, and NONE is chosen in every
 * other case.
 */
package app.timeline

import app.data2.UserContext
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.permission.CabinetFeatureDecider.CabinetTarget
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.CabinetFeatureEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum

class TimelineDisplayDecider(
    private val userRepository: UserContext,
    private val userStateDecider: CabinetFeatureDecider,
    private val featureStateDecider: FeatureDecider
) : Transform<CabinetTarget, TimelineDisplayDecider.TimelineDisplayMode> {
    enum class TimelineDisplayMode { NONE, TIMELINE_INF, TIMELINE_NOTES }

    override fun apply(arg: CabinetTarget): TimelineDisplayMode {
        return userRepository.user?.let { user ->
            when {
                // This check comes first, so a user who also has the TIMELINE feature still gets
                // TIMELINE_NOTES.
                featureStateDecider.isEnabled(FeatureDecider.Feature.TIMELINE_NOTES) -> TimelineDisplayMode.TIMELINE_NOTES
                UserFeatureEnum.hasFeature(
                    user,
                    UserFeatureEnum.TIMELINE
                ) || userStateDecider.hasFeature(arg, CabinetFeatureEnum.TIMELINE) -> TimelineDisplayMode.TIMELINE_INF
                else -> TimelineDisplayMode.NONE
            }
        } ?: TimelineDisplayMode.NONE
    }
}
