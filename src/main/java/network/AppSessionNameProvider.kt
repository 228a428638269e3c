/*
 * Returns the session's service name, or a built default when there is no session or the name is
 * null or blank.
 */
package network

import com.dornebex.albusair.utils.capitalizeFirstString
import com.dornebex.albusair.utils.nullIfBlank
import app.common.provider.Provider
import app.session.SessionRepository

/**
 * Retrieves the name for the session.
 *
 * @property sessionRepository The session repository.
 */
class AppSessionNameProvider(
    private val sessionRepository: SessionRepository
) : Provider<String> {

    /**
     * {@inheritDoc}
     */
    override fun get(): String {
        val serviceName = sessionRepository.getSession()
            ?.serviceName
            ?.nullIfBlank()
        if (serviceName != null) return serviceName

        // Default built from capitalizeFirstString applied to "norvale", followed by "HubMobile".
        return "norvale".capitalizeFirstString() + "HubMobile"
    }
}
