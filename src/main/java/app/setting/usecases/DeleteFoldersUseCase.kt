/*
 * For each provider in order, fetches its file at run time and deletes it with everything inside;
 * the argument is ignored.
 */
package app.setting.usecases

import app.common.provider.Provider
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

class DeleteFoldersUseCase(
    private val folderProviders: List<Provider<File>>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<Nothing?, Unit>(dispatcher = dispatcher) {

    override fun compute(arg: Nothing?) {
        folderProviders.forEach { it.get().deleteRecursively() }
    }
}
