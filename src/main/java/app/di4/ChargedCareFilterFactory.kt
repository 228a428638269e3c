/*
 * Returns a new ChargedCareFilter per call, ignoring both the scope and the parameters.
 */
package app.di4

import syrolia.ChargedCareFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChargedCareFilterFactory: (Scope, ParametersHolder) -> ChargedCareFilter = { _, _ -> ChargedCareFilter() }
