/*
 * Lists NGAP rules for a cabinet and speciality at a date, either by a text search or as the full
 * speciality listing. The result is then passed through the showing-date filter, so both paths
 * obey the same display window.
 */
package app.ngap2

import app.data2.NgapRuleRepository
import app.media.SuspendingUseCase
import app.media.UseCase
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class RetrieveNgaps(
    private val ngapRepository: NgapRuleRepository,
    private val filterNgaps: UseCase<NgapsFilter.NgapsFilterArg, List<Pair<Ngap, NgapRule>>>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<RetrieveNgaps.RetrieveNgapsQuery, List<Pair<Ngap, NgapRule>>>(dispatcher) {

  data class RetrieveNgapsQuery(
      val cabinetId: String,
      val date: Date,
      val showingDate: Date,
      val specialityCode: SpecialityCode,
      val query: String?
  )

  override suspend fun suspendRun(arg: RetrieveNgapsQuery): List<Pair<Ngap, NgapRule>> {
    /**
     * Any non-null query takes the search path, including an empty string. Only a null query falls
     * back to the unfiltered speciality listing.
     */
    val ngaps = arg.query?.let {
      ngapRepository.searchNgapRules(arg.cabinetId, arg.specialityCode, it, arg.date)
    } ?: ngapRepository.findNgapRulesBySpeciality(arg.cabinetId, arg.specialityCode, arg.date)

    return filterNgaps.run(NgapsFilter.NgapsFilterArg(ngaps, arg.showingDate))
  }
}
