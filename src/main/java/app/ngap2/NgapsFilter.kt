/*
 * Keeps only the (Ngap, NgapRule) pairs whose rule's optional showing window contains the given
 * showing date, parsing each window bound from its string with the injected mapper. Callers pass
 * repository results in NgapsFilterArg and get back a new list in input order.
 */
package app.ngap2

import app.mapping.api.Transform
import app.media.SyncUseCase
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

class NgapsFilter(
    private val stringDateToDateMapper: Transform<String, Date>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<NgapsFilter.NgapsFilterArg, List<Pair<Ngap, NgapRule>>>(dispatcher) {

  data class NgapsFilterArg(
      val ngapWithRules: List<Pair<Ngap, NgapRule>>,
      val showingDate: Date
  )

  override fun compute(arg: NgapsFilterArg): List<Pair<Ngap, NgapRule>> {
    val filteredNgaps = mutableListOf<Pair<Ngap, NgapRule>>()

    for (pair in arg.ngapWithRules) {
      // A null bound leaves that side of the window open, and the mapper is only called for bounds
      // that are present.
      val showStartDate = pair.second.showingStartDate?.run { stringDateToDateMapper.apply(this) }
      val showEndDate = pair.second.showingEndDate?.run { stringDateToDateMapper.apply(this) }
      // Skip rules whose showing window does not contain the showing date
      val skip = when {
        // Both bounds are inclusive because the comparisons are strict: with a window from day 1
        // to day 10, a showing date of day 10 is kept and day 11 is skipped.
        showStartDate != null && showEndDate != null ->
          (arg.showingDate < showStartDate || arg.showingDate > showEndDate)
        showStartDate != null -> arg.showingDate < showStartDate
        showEndDate != null -> arg.showingDate > showEndDate
        else -> false
      }

      if (skip) continue
      filteredNgaps.add(pair)
    }

    return filteredNgaps
  }
}
