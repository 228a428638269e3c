/*
 * Switches a cabinet object's AMC support to the AME_B type by loading it, setting both its
 * CMU-or-AME type and its content type to their AME_B raw values, and saving it back through the
 * same repository.
 */
package amc.draft

import app.data.repository.CabinetRepository
import app.media.SyncUseCase
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class AmcSupportTypeUpdater(
    private val draftRepository: CabinetRepository,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {
  override fun compute(arg: CabinetObjIdentifier) {
    val amcSupport = draftRepository.findAmcSupport(arg)
    amcSupport.cmuOrAmeType = CmuOrAmeType.AME_B.rawValue
    amcSupport.contentType = AmcSupportContentType.AME_B.rawValue

    // The fields are only changed on the loaded object, so this call is what stores them.
    draftRepository.updateAmcSupport(amcSupport)
  }
}
