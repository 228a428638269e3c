package app.di4

import app.data.repository.AmcIdAssigningRepository
import app.data.repository.ChangeNotifyingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleUseCaseFactory : Function2<Scope, ParametersHolder, AmcIdAssigningRepository> {
    /**
     * Fourth layer. Its getStringKey() call is separate from ProfileUseCaseFactory's, so the two
     * layers hold different keys.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AmcIdAssigningRepository =
        AmcIdAssigningRepository(scope.get(), getStringKey(), scope.get<ChangeNotifyingRepository>())
}
