package app.di4

import images.ImageSource
import location.LocationUpdates
import location.LocationUpdatesSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataSourceFactory : Function2<Scope, ParametersHolder, LocationUpdatesSource> {
  /**
   * LocationUpdates takes an ImageSource, so an ImageSource definition must exist in scope.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): LocationUpdatesSource =
      LocationUpdates(scope.get<ImageSource>(null, null))
}
