/*
 * Returns the AMC support stored for a cabinet object identifier, taken as is from the repository
 * with no checks or changes.
 */
package app.amc.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class GetAmcSupport(
    private val repository: CabinetRepository,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, AmcSupport>(dispatcher) {

    override fun compute(param: CabinetObjIdentifier): AmcSupport {
        return repository.findAmcSupport(param)
    }
}
