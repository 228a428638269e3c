/*
 * Returns a new QuadrilateralFilter per call, ignoring the scope and the parameters alike.
 */
package app.di4

import app.filter2.QuadrilateralFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val QuadrilateralFilterFactory: (Scope, ParametersHolder) -> QuadrilateralFilter = { _, _ -> QuadrilateralFilter() }
