package app.di4

import app.alert.TitleAndMessagePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TitleAndMessagePredicate
 */
internal object TitleAndMessagePredicateFactory : Function2<Scope, ParametersHolder, TitleAndMessagePredicate> {
  /**
   * No-argument constructor, so this factory reads neither scope nor parameters.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TitleAndMessagePredicate = TitleAndMessagePredicate()
}
