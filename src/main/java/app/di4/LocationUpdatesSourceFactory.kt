/*
 * Exposes LocationUpdatesSource as LocationUpdates wrapped around the fused location client
 * resolved from the scope.
 */
package app.di4

import com.google.android.gms.location.FusedLocationProviderClient
import location.LocationUpdates
import location.LocationUpdatesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call-site parameters are ignored, and the client lookup passes none of its own.
 */
internal object LocationUpdatesSourceFactory : Function2<Scope, ParametersHolder, LocationUpdatesSource> {
  /**
   * LocationUpdates takes a FusedLocationProviderClient, so one definition must exist in scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): LocationUpdatesSource =
      LocationUpdates(scope.get<FusedLocationProviderClient>(null, null))
}
