package app.di4

import app.alert.PreviewSettingPredicate
import nq.a_2
import qq.Scope

/**
 * PreviewSettingPredicate
 */
internal object FactoryN0 : Function2<Scope, a_2, PreviewSettingPredicate> {
  /**
   * previewFeature is resolved from p1 by its declared type; p2 unused.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): PreviewSettingPredicate = PreviewSettingPredicate(
    previewFeature = p1.get(),
  )
}
