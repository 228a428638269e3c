package app.sync.transform

import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.documents.SendState

/** Classifies a payload destined for a cabinet: [SendState.NEW] when permitted, else [SendState.TO_TRANSMIT]. */
class SendStateResolver(
    private val userStateDecider: CabinetFeatureDecider,
) : Transform<String, SendState> {
    /**
     * The shared DEFAULTS decider judges this instance, with the target scoped to the cabinet id
     * passed as arg.
     */
    override fun apply(arg: String): SendState = if (
        CabinetFeatureDecider.DEFAULTS.isAllowed(userStateDecider, CabinetFeatureDecider.Target.NoTarget.forCabinet(arg))
    ) SendState.NEW else SendState.TO_TRANSMIT
}
