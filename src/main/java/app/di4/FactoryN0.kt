package app.di4

import app.alert.PreviewSettingPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PreviewSettingPredicate
 */
internal object FactoryN0 : Function2<Scope, ParametersHolder, PreviewSettingPredicate> {
  /**
   * previewFeature is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): PreviewSettingPredicate = PreviewSettingPredicate(
    previewFeature = p1.get(),
  )
}
