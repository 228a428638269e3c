/*
 * Maps the app flags from AppDecider to a name: "albus" for AAM or IM, "topaze" for TAM, otherwise
 * empty.
 */
package app.providers

import app.common.provider.Provider
import app.feature.flags.AppDecider

internal class AppNameProvider(
    private val appDecider: AppDecider,
) : Provider<String> {
    override fun get(): String = when {
        appDecider.isAamApp() || appDecider.isImApp() -> "albus"
        appDecider.isTamApp() -> "topaze"
        else -> ""
    }
}
