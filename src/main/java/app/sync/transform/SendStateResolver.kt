package app.sync.transform

import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.documents.SendState

/** Classifies a payload destined for a cabinet: [SendState.NEW] when permitted, else [SendState.TO_TRANSMIT]. */
class SendStateResolver(
    private val userStateDecider: CabinetFeatureDecider,
) : Transform<String, SendState> {
    /**
     * NEW when the decider allows the cabinet whose id is passed as arg.
     */
    override fun apply(arg: String): SendState = if (
        userStateDecider.isAllowed(CabinetFeatureDecider.CabinetTarget.NoTarget.forCabinet(arg))
    ) SendState.NEW else SendState.TO_TRANSMIT
}
