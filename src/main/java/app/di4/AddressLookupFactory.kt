/*
 * Builds the address lookup for Koin by wrapping the Geocoder resolved from the same scope, so a
 * Geocoder binding must exist; passed parameters are ignored.
 */
package app.di4

import android.location.Geocoder
import geocoding.AddressLookup
import geocoding.GeocoderAddressLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddressLookupFactory : Function2<Scope, ParametersHolder, AddressLookup> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): AddressLookup =
      GeocoderAddressLookup(scope.get<Geocoder>(null, null))
}
