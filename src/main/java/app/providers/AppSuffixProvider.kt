/*
 * Returns the suffix of the first true flag, checked IM, then AAM, then TAM, and empty when none
 * holds.
 */
package app.providers

import app.common.provider.Provider
import app.feature.flags.AppDecider

internal class AppSuffixProvider(
    private val appDecider: AppDecider,
) : Provider<String> {
    override fun get(): String = when {
        appDecider.isImApp() -> "IM"
        appDecider.isAamApp() -> "AAM"
        appDecider.isTamApp() -> "TAM"
        else -> ""
    }
}
