// Stand-in for the chat SDK's agent availability check (Salesforce chat SDK, not served), under the names the
// app calls. No live agent service can be reached from here, so the check answers that no agent is available.
package fn

import chatcore.DeploymentConfig
import tn.c_2
import uo.a_2

class g_2 private constructor(private val config: DeploymentConfig) {
    fun a(): a_2<c_2> = a_2<c_2>().complete(Result.success(c_2(c_2.a_2.NoAgentsAvailable)))

    companion object {
        fun c(config: DeploymentConfig, @Suppress("UNUSED_PARAMETER") logging: Boolean) = g_2(config)
    }
}
