/*
 * Returns a new RemoteMedicineAllowanceFilter on every call, with no dependencies and no use of
 * either argument.
 */
package app.di4

import app.allowance.RemoteMedicineAllowanceFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteMedicineAllowanceFilterFactory : Function2<Scope, ParametersHolder, RemoteMedicineAllowanceFilter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RemoteMedicineAllowanceFilter = RemoteMedicineAllowanceFilter()
}
