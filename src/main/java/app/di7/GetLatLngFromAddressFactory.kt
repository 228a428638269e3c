/*
 * Builds GetLatLngFromAddress as a Koin definition from the scope's AddressLookup and
 * AppServices.secondaryService; definition parameters are ignored.
 */
package app.di7

import app.services.AppServices
import app.patient.detail2.GetLatLngFromAddress
import geocoding.AddressLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetLatLngFromAddressFactory : Function2<Scope, ParametersHolder, GetLatLngFromAddress> {

    /**
     * A new use case is made on each resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLatLngFromAddress = GetLatLngFromAddress(scope.get<AddressLookup>(),
        AppServices.secondaryService)
}
