package app.di4

import app.alert.TitleAndMessagePredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * TitleAndMessagePredicate
 */
internal object FactoryL0 : Function2<Scope, ParametersHolder, TitleAndMessagePredicate> {
  /**
   * No-argument constructor, so this factory reads neither p1 nor p2.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): TitleAndMessagePredicate = TitleAndMessagePredicate()
}
