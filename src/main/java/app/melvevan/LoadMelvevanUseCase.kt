/*
 * Loads prescriber directory rows for a list of ids. The repository fetches the prescribers by id,
 * the injected mapper turns each one into a row, and the dispatcher goes to the base use case that
 * runs this suspending work.
 */
package app.melvevan

import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.prescriber.directory.PrescriberDirectoryRow
import com.dornebex.albusair.models.core.CommonPrescriber
import kotlinx.coroutines.CoroutineDispatcher
import prescriber4.PrescriberRepository

/**
 * Use case used to load a list of [PrescriberDirectoryRow] given a list of
 * [melvevan][CommonPrescriber] ids.
 */
class LoadMelvevanUseCase(
    private val melvevanDirectoryRepository: PrescriberRepository,
    private val commonPrescriberToPrescriberDirectoryRowMapper: Transform<CommonPrescriber, PrescriberDirectoryRow>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<List<String>, List<PrescriberDirectoryRow>>(dispatcher) {

    /**
     * Rows match the repository result one-to-one and keep its order. Nothing here compares them
     * with the requested ids.
     */
    override suspend fun suspendRun(arg: List<String>): List<PrescriberDirectoryRow> =
        melvevanDirectoryRepository.findByIds(arg).map { commonPrescriberToPrescriberDirectoryRowMapper(it) }
}
