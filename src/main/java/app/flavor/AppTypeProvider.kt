/*
 * Chooses the chat origin reported for support cases from the app decider's flags.
 */
package app.flavor

import app.common.provider.Provider
import app.feature.flags.AppDecider
import support.chat.model.CaseContext

class AppTypeProvider(private val appDecider: AppDecider) : Provider<CaseContext.ChatOrigin> {

    override fun get(): CaseContext.ChatOrigin {
        return when {
            // This check runs first, so any non-production build, even an IM or TAM one, reports
            // TEST.
            !appDecider.isProduction() -> CaseContext.ChatOrigin.TEST
            appDecider.isImApp() -> CaseContext.ChatOrigin.IM
            appDecider.isTamApp() -> CaseContext.ChatOrigin.TAM
            else -> CaseContext.ChatOrigin.AAM
        }
    }
}
