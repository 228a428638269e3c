/*
 * Builds a new TrackCurrentPosition on each invoke from three typed scope lookups plus
 * AppServices.secondaryService. Values passed in the injection parameters are ignored.
 */
package app.di7

import app.data2.CabinetDataRepository
import app.location.TrackCurrentPosition
import app.location.usecase.TrackCurrentLocation
import app.services.AppServices
import geocoding.AddressLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are evaluated left to right. If one lookup throws, the lookups before it have already
 * been resolved and no TrackCurrentPosition is built.
 */
object TrackCurrentPositionFactory : Function2<Scope, ParametersHolder, TrackCurrentPosition> {

    /**
     * TrackCurrentLocation, AddressLookup and CabinetDataRepository must all be resolvable in the
     * scope, or get() throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackCurrentPosition = TrackCurrentPosition(
        scope.get<TrackCurrentLocation>(),
        scope.get<AddressLookup>(),
        scope.get<CabinetDataRepository>(),
        AppServices.secondaryService)
}
