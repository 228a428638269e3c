package app.di4

import app.alert.TitleAndMessagePredicate
import nq.a_2
import qq.Scope

/**
 * TitleAndMessagePredicate
 */
internal object FactoryL0 : Function2<Scope, a_2, TitleAndMessagePredicate> {
  /**
   * No-argument constructor, so this factory reads neither p1 nor p2.
   */
  override fun invoke(
    p1: Scope,
    p2: a_2,
  ): TitleAndMessagePredicate = TitleAndMessagePredicate()
}
