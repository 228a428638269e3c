/*
 * Fetches the NGAP rules for the current user, cabinet and speciality at the care begin date, then
 * keeps only those whose showing window contains the showing date. The user id comes from
 * UserContext, and the filtering is done by the injected use case.
 */
package app.ngap2

import app.data2.NgapRuleRepository
import app.data2.UserContext
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class RetrieveMostUsedNgaps(
    private val userRepository: UserContext,
    private val ngapRepository: NgapRuleRepository,
    private val filterNgaps: UseCase<NgapsFilter.NgapsFilterArg, List<Pair<Ngap, NgapRule>>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<RetrieveMostUsedNgaps.RetrieveMostUsedNgapsArg, List<Pair<Ngap, NgapRule>>>(dispatcher) {

  data class RetrieveMostUsedNgapsArg(
      val cabinetId: String,
      val careBeginDate: Date,
      val showingDate: Date,
      val specialityCode: SpecialityCode
  )

  override suspend fun suspendRun(arg: RetrieveMostUsedNgapsArg): List<Pair<Ngap, NgapRule>> {
    /**
     * A logged-in user is required: a null user throws NullPointerException before the repository
     * is queried.
     */
    val userId = userRepository.user!!.id

    val ngaps = ngapRepository.findNgapRulesForUser(
        cabinetId = arg.cabinetId,
        specialityCode = arg.specialityCode,
        userId = userId,
        date = arg.careBeginDate
    )

    return filterNgaps.run(NgapsFilter.NgapsFilterArg(ngaps, arg.showingDate))
  }
}
