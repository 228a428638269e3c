/*
 * Looks up a cabinet from the given string on the use case's dispatcher and returns its name, or
 * an empty string when no cabinet is found.
 */
package app.search3

import app.data2.CabinetModelRepository
import app.media.SyncUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CabinetNameUseCase(
    private val modelResolver: CabinetModelRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, String>(dispatcher) {
    override fun compute(arg: String): String =
        modelResolver.findCabinet(arg)
            ?.name ?: ""
}
