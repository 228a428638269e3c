/*
 * Supplies an agent email, taken from the current user's cabinets when one has it, else from a
 * default string resource.
 */
package app.contact

import android.content.res.Resources
import app.common.provider.Provider
import app.data2.UserContext
import app.ids.ResourceIds
import com.dornebex.albusair.utils.nullIfBlank

class AgentEmailProvider(
    private val resources: Resources,
    private val userRepository: UserContext
) : Provider<String> {

    override fun get(): String {
        // Blank values are skipped, and a missing user or cabinet list also falls back to the
        // default.
        val atlEmail = userRepository.user?.cabinets?.mapNotNull { cabinet ->
            cabinet.emailAtlAgent.nullIfBlank()
        }?.firstOrNull()
        return atlEmail ?: resources.getString(ResourceIds.default_agent_email)
    }
}
