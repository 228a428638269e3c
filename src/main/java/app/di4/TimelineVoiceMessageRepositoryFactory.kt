/*
 * Koin factory that supplies TimelineVoiceMessageRepository with the concrete
 * VoiceMessageRepository from app.repository3. It is built from the scope's RealmExecutor, looked
 * up by KClass, and the parameters holder is ignored.
 */
package app.di4

import app.data2.TimelineVoiceMessageRepository
import app.realm.migration.RealmExecutor
import app.repository3.VoiceMessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineVoiceMessageRepositoryFactory :
    Function2<Scope, ParametersHolder, TimelineVoiceMessageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimelineVoiceMessageRepository {
        return VoiceMessageRepository(
            scope.get(RealmExecutor::class)
        )
    }
}
