/*
 * Returns a new SelectPeriodUiFilter on every call; neither the scope nor the parameters are read.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import predicates.SelectPeriodUiFilter

internal object SelectPeriodUiFilterFactory : Function2<Scope, ParametersHolder, SelectPeriodUiFilter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectPeriodUiFilter = SelectPeriodUiFilter()
}
