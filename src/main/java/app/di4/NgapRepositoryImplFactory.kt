package app.di4

import app.time.DateTimeProvider
import app.ngap4.NgapRepositoryImpl
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reader.models.SupportedReaderModels

internal object NgapRepositoryImplFactory : Function2<Scope, ParametersHolder, NgapRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NgapRepositoryImpl {
        // FilteredNgapRepository's factory looks up NgapRepositoryImpl by this concrete class, so
        // the binding must keep that type.
        return NgapRepositoryImpl(
            p1.get(DateTimeProvider::class),
            p1.get(SupportedReaderModels::class),
            p1.get(RealmExecutor::class)
        )
    }
}
