package app.di4

import android.content.Context
import images.ImageSource
import images.Images
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageLoaderFactory : Function2<Scope, ParametersHolder, ImageSource> {
  /**
   * Images.create builds the source from the Context that the scope provides.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ImageSource =
      Images.create(scope.get<Context>(null, null))
}
