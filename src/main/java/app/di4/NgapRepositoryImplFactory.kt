/*
 * Constructs the concrete NgapRepositoryImpl from the scope's DateTimeProvider,
 * SupportedReaderModels and RealmExecutor; NgapRuleRepositoryFactory resolves this type by its
 * class.
 */
package app.di4

import app.time.DateTimeProvider
import app.ngap4.NgapRepositoryImpl
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reader.models.SupportedReaderModels

internal object NgapRepositoryImplFactory : Function2<Scope, ParametersHolder, NgapRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NgapRepositoryImpl {
        // The argument order is positional and must match NgapRepositoryImpl's constructor.
        return NgapRepositoryImpl(
            scope.get(DateTimeProvider::class),
            scope.get(SupportedReaderModels::class),
            scope.get(RealmExecutor::class)
        )
    }
}
