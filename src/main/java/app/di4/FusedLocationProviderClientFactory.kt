/*
 * Provides the Play services fused location client built from the scope's Context, the type
 * LocationUpdatesSourceFactory looks up.
 */
package app.di4

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The (null, null) arguments mean the Context lookup uses no qualifier and no parameters.
 */
internal object FusedLocationProviderClientFactory : Function2<Scope, ParametersHolder, FusedLocationProviderClient> {
  /**
   * LocationServices builds the location client from the Context that the scope provides.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): FusedLocationProviderClient =
      LocationServices.getFusedLocationProviderClient(scope.get<Context>(null, null))
}
