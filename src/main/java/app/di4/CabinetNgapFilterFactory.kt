/*
 * Builds a CabinetNgapFilter around the NgapRuleRepository from the scope, and fails if Koin has
 * no unqualified definition for that repository.
 */
package app.di4

import app.data2.NgapRuleRepository
import predicates.CabinetNgapFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CabinetNgapFilterFactory: (Scope, ParametersHolder) -> CabinetNgapFilter = { scope, _ ->
    CabinetNgapFilter(scope.get(NgapRuleRepository::class, null, null))
}
