/*
 * Lists host strings for five environments in a fixed order: PROD, TEST, BETA, DEV_CA, LOCAL.
 * Every entry except LOCAL goes through the mapper.
 */
package network.host

import android.content.Context
import app.R
import app.config.Environment
import app.mapping.api.Transform
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.common.provider.Provider

class HostListProvider(private val apiHostTypeToHostMapper: Transform<Environment, String>) : Provider<List<String>> {

    companion object : KoinComponent {
        /**
         * Read once from the Koin-provided Context when the companion is first initialized, so
         * Koin must already be started at that point.
         */
        private val localHost = get<Context>().getString(R.string.local_host)
    }

    override fun get(): List<String> {
        return listOf(Environment.PROD, Environment.TEST, Environment.BETA, Environment.DEV_CA, Environment.LOCAL)
            .map { environment ->
                when (environment) {
                    Environment.LOCAL -> localHost
                    else -> apiHostTypeToHostMapper.apply(environment)
                }
            }
    }
}
