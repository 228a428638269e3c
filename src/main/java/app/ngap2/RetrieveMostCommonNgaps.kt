/*
 * Loads the cabinet's NGAP rules for the care begin date from the repository, then narrows them
 * through the injected filter use case. Only rules whose showing window contains the showing date
 * are kept.
 */
package app.ngap2

import app.data2.NgapRuleRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class RetrieveMostCommonNgaps(
    private val ngapRepository: NgapRuleRepository,
    private val filterNgaps: UseCase<NgapsFilter.NgapsFilterArg, List<Pair<Ngap, NgapRule>>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<RetrieveMostCommonNgaps.RetrieveMostCommonNgapsArg, List<Pair<Ngap, NgapRule>>>(dispatcher) {

  data class RetrieveMostCommonNgapsArg(
      val cabinetId: String,
      val careBeginDate: Date,
      val showingDate: Date
  )

  override suspend fun suspendRun(arg: RetrieveMostCommonNgapsArg): List<Pair<Ngap, NgapRule>> {
    /**
     * careBeginDate chooses which rules the repository returns, while showingDate is only used
     * afterwards by the filter, so the two dates are separate inputs.
     */
    val rows = ngapRepository.findNgapRules(arg.cabinetId, arg.careBeginDate)
    return filterNgaps.run(NgapsFilter.NgapsFilterArg(rows, arg.showingDate))
  }
}
