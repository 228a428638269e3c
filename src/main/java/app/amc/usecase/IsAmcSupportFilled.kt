/*
 * Answers whether the AMC support for an identifier counts as filled by fetching it from the
 * repository and handing it to an injected predicate.
 */
package app.amc.usecase

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class IsAmcSupportFilled(
    private val repository: CabinetRepository,
    private val isAmcSupportFilled: Predicate<AmcSupport>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

    override fun compute(param: CabinetObjIdentifier): Boolean {
        // The filled rule lives only in the predicate, so changing it needs no change here.
        return repository.findAmcSupport(param)
            .run { isAmcSupportFilled.apply(this) }
    }
}
