package app.di4

import app.repository.decorators.ChecklistCountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistCountRepositoryFactory : Function2<Scope, ParametersHolder, ChecklistCountRepository> {
    /**
     * AbsenceAdjustedRepositoryFactory requests this type explicitly and gets a fresh instance each time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChecklistCountRepository =
        ChecklistCountRepository(scope.get())
}
