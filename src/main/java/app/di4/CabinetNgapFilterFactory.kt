package app.di4

import app.data2.NgapRuleRepository
import predicates.CabinetNgapFilter

/**
 * NgapRuleRepository is the only input, and the second argument is ignored.
 */
private val CabinetNgapFilterFactory: (qq.a_2, nq.a_2) -> CabinetNgapFilter = { scope, _ ->
    CabinetNgapFilter(scope.d(NgapRuleRepository::class, null, null))
}
