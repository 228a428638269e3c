/*
 * Builds the AssetManager from the assets of the Context that the scope resolves unqualified; the
 * call's parameters are ignored.
 */
package app.di4

import android.content.Context
import android.content.res.AssetManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetManagerFactory : Function2<Scope, ParametersHolder, AssetManager> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): AssetManager =
      scope.get<Context>(null, null).assets
}
