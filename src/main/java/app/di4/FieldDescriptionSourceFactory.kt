/*
 * Supplies FieldDescriptionSource as an AssetFieldDescriptionSource that is given the scope's
 * AssetManager and a Gson instance.
 */
package app.di4

import android.content.res.AssetManager
import com.dornebex.albusair.validators.fields.AssetFieldDescriptionSource
import com.dornebex.albusair.validators.fields.FieldDescriptionSource
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FieldDescriptionSourceFactory : Function2<Scope, ParametersHolder, FieldDescriptionSource> {
  /**
   * A new default Gson is created on each invocation instead of being shared from scope; the nulls
   * request the unqualified AssetManager with no parameters.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): FieldDescriptionSource =
      AssetFieldDescriptionSource(
    scope.get<AssetManager>(null, null), Gson()
    )
}
