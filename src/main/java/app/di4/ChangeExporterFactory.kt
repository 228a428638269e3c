/*
 * Binds ChangeExporter to a DefaultChangeExporter assembled from five scope dependencies: the
 * Android Context, ModelTreeBuilder, UserContext, CabinetDataSource and RealmInspector.
 */
package app.di4

import app.data2.UserContext
import app.realm.inspection.RealmInspector
import app.sync.export.ChangeExporter
import app.sync.export.DefaultChangeExporter
import app.sync.store.CabinetDataSource
import app.sync4.ModelTreeBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeExporterFactory : Function2<Scope, ParametersHolder, ChangeExporter> {
    /**
     * The arguments are positional, so their order must match DefaultChangeExporter's constructor;
     * the explicit type arguments pin each lookup to that binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeExporter =
        DefaultChangeExporter(
            scope.get<android.content.Context>(),
            scope.get<ModelTreeBuilder>(),
            scope.get<UserContext>(),
            scope.get<CabinetDataSource>(),
            scope.get<RealmInspector>(),
        )
}
