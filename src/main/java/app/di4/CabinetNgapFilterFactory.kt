package app.di4

import app.data2.NgapRuleRepository
import predicates.CabinetNgapFilter

/**
 * NgapRuleRepository is the only input, and the second argument is ignored.
 */
internal val CabinetNgapFilterFactory: (qq.a_2, nq.a_2) -> CabinetNgapFilter = { scope, _ ->
    CabinetNgapFilter(scope.get(NgapRuleRepository::class, null, null))
}
