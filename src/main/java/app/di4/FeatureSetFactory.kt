/*
 * Builds Koin's FeatureSet as a FeatureSetImpl over six objects, using neither the scope nor the
 * parameters.
 */
package app.di4

import app.ids.CareCategoryOne
import app.ids.CareCategoryTwo
import app.realm.migration.RealmInitializer
import featureset.ClockSource
import featureset.ConfigSource
import featureset.FeatureSet
import featureset.FeatureSetImpl
import featureset.RealmSettings
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureSetFactory : Lambda<FeatureSet>(2), Function2<Scope, ParametersHolder, FeatureSet> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeatureSet {
        // Arguments are positional in FeatureSetImpl's constructor order, and the same object
        // instances are passed on every call.
        return FeatureSetImpl(
            ConfigSource,
            RealmInitializer,
            CareCategoryOne,
            CareCategoryTwo,
            RealmSettings,
            ClockSource
        )
    }
}
