/*
 * Fetches the AMO support for one cabinet object identifier: compute hands the identifier straight
 * to the cabinet repository and returns its result unchanged.
 */
package app.amo.support

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.AmoSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class AmoSupportLoader(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, AmoSupport>(dispatcher) {

    override fun compute(arg: CabinetObjIdentifier): AmoSupport {
        return repository.loadAmoSupport(arg)
    }
}
