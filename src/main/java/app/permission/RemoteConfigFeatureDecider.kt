/*
 * Layers remote configuration over an inner CabinetFeatureDecider. The alpha-user check adds a
 * remote email list to the inherited answer, and the remote-action check is decided from a remote
 * JSON object alone.
 */
package app.permission

import app.config3.AppConfig
import app.data2.UserContext
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent

/**
 * This [PermissionCheckerDecorator] will allow tweaking the [CabinetFeatureDecider] behavior
 * through the remote configuration.
 */
class RemoteConfigFeatureDecider(
    private val remoteConfig: AppConfig,
    private val userRepository: UserContext,
    innerDecider: CabinetFeatureDecider,
) : PermissionCheckerDecorator(innerDecider) {

    /**
     * A getter, so the list is fetched from the config at each use rather than held.
     */
    private val alphaUsers: List<String>
        get() = remoteConfig.getStringList("user_alpha")

    companion object : KoinComponent {
        // Wraps the receiver, taking the config and user context from Koin.
        fun CabinetFeatureDecider.create(): RemoteConfigFeatureDecider {
            return RemoteConfigFeatureDecider(
                getKoin().get(),
                getKoin().get(),
                this,
            )
        }
    }

    /**
     * True if the inherited check already says so; otherwise the user's email must be in the list.
     */
    override fun isAlphaUser() =
        super.isAlphaUser() || alphaUsers.contains(userRepository.user?.email)

    override fun isRemoteActionEnabled() =
        userRepository.user?.let { user ->
            val remoteActionEnabledUsers = remoteConfig.getObject<JsonObject?>(
                "remote_action",
                JsonObject::class.java,
            )

            // Only the object's keys matter: a user whose email is a key is enabled, whatever the
            // value. No user or no object gives false.
            remoteActionEnabledUsers?.has(user.email) ?: false
        } ?: false
}
