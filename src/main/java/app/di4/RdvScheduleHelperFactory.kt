/*
 * Koin factory that answers RdvScheduleHelper requests by returning the scope's
 * CachingPlanningRepository instead of building a new object, ignoring the parameters holder.
 */
package app.di4

import app.data2.RdvScheduleHelper
import app.planning.CachingPlanningRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RdvScheduleHelperFactory : Function2<Scope, ParametersHolder, RdvScheduleHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RdvScheduleHelper =
        scope.get<CachingPlanningRepository>()
}
