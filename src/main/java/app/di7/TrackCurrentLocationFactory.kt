/*
 * Koin definition that builds TrackCurrentLocation from one scope dependency, typed by the
 * constructor's first parameter, and AppServices.secondaryService.
 */
package app.di7

import app.location.usecase.TrackCurrentLocation
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackCurrentLocationFactory : Function2<Scope, ParametersHolder, TrackCurrentLocation> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackCurrentLocation = TrackCurrentLocation(scope.get(), AppServices.secondaryService)
}
