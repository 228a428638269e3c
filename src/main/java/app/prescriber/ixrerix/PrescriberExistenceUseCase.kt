package app.prescriber.ixrerix

import app.data2.PrescriberDao
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class PrescriberExistenceUseCase(
    private val repository: PrescriberDao,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Void?, Boolean>(dispatcher) {

    override fun compute(arg: Void?): Boolean = hasMelvevan(arg)

    /**
     * The argument is ignored. All melvevan are loaded just to test emptiness.
     */
    fun hasMelvevan(arg: Void?) = repository.getMelvevan().isNotEmpty()
}
