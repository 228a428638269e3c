/*
 * Looks up the WifiManager system service through the scope's Context. The nullable result is null
 * when the class is not a supported system service.
 */
package app.di4

import android.content.Context
import android.net.wifi.WifiManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WifiManagerFactory : Function2<Scope, ParametersHolder, WifiManager?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WifiManager? = scope
            .get<Context>()
            .getSystemService(WifiManager::class.java)
}
