/*
 * Provides the SupportMailer binding by wrapping a plain IntentSupportMailer in two decorators.
 * Their companion wrap functions are imported under aliases, so the chain reads as extension
 * calls.
 */
package app.di4

import app.support.mail.AppendingTechnicalDetailsSupportMailer.Companion.wrap as withTechnicalDetails
import app.support.mail.TransmittingSupportMailer.Companion.wrap as transmitting
import app.support.mail.IntentSupportMailer
import app.support.mail.SupportMailer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reads neither the scope nor the parameters.
 */
internal object SupportMailerFactory : Function2<Scope, ParametersHolder, SupportMailer> {
  /**
   * Nesting order puts IntentSupportMailer innermost, then AppendingTechnicalDetailsSupportMailer,
   * with TransmittingSupportMailer outermost.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): SupportMailer =
      IntentSupportMailer().withTechnicalDetails().transmitting()
}
