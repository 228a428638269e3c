package app.di4

import app.alert.PreviewSettingPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PreviewSettingPredicate
 */
internal object PreviewSettingPredicateFactory : Function2<Scope, ParametersHolder, PreviewSettingPredicate> {
  /**
   * previewFeature is resolved from scope by its declared type; parameters unused.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): PreviewSettingPredicate = PreviewSettingPredicate(
    previewFeature = scope.get(),
  )
}
