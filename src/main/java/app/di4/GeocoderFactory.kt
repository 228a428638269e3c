/*
 * Creates a new Geocoder on each invocation from the scope's default Context binding and ignores
 * any passed parameters.
 */
package app.di4

import android.content.Context
import android.location.Geocoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeocoderFactory : Function2<Scope, ParametersHolder, Geocoder> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Geocoder =
      Geocoder(scope.get<Context>(null, null))
}
