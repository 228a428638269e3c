package providers

import app.draft.errors.ErrorRepository
import app.validation.PatientError
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/** The app's single store of patient form errors, as Koin holds it. */
object ErrorRepositoryProvider : KoinComponent {
    fun get(): ErrorRepository<PatientError> = getKoin().get(named("error_repository_patient"))
}
