/*
 * Returns a new CabinetEligibilityFilter per call; it needs nothing from the scope or the
 * parameters.
 */
package app.di4

import app.filter.CabinetEligibilityFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CabinetEligibilityFilterFactory: (Scope, ParametersHolder) -> CabinetEligibilityFilter = { _, _ -> CabinetEligibilityFilter() }
