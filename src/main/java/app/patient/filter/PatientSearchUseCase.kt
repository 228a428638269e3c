/*
 * Runs one page of the patient search: picks the cabinet and situation sets, queries the DAO,
 * narrows large name searches, maps patients to rows and shapes the rows into sections. The
 * filtered-on-name flag goes back with the page in PatientBatchResult, so the caller can tell that
 * the list was narrowed. Paging depends on the offset adjustment and the choice of section mapper
 * agreeing, and both switch on the same hasOffset value.
 */
package app.patient.filter

import app.data2.PatientDao
import app.data2.UserContext
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.paging.ListExtract
import app.batch.BatchResult
import app.batch.BatchRequest
import app.patient.PatientBatchResult
import app.patient.PatientQuery
import app.patient.PatientRow
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import com.dornebex.albusair.utils.letIf
import com.dornebex.albusair.utils.isNotNullOrEmpty
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher

class PatientSearchUseCase(
        private val repository: PatientDao,
        private val userRepository: UserContext,
        private val patientFilterRepository: FilterPreferences,
        private val filterOnNameMapper: Transform<Pair<PatientQuery, ListExtract<Patient>>, ListExtract<Patient>>,
        private val resultMapper: Transform<ListExtract<Patient>, BatchResult<PatientRow>>,
        private val batchToSectionBatchMapper: Transform<BatchResult<PatientRow>, BatchResult<PatientRow>>,
        private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<PatientRow>, BatchResult<PatientRow>>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<PatientQuery, PatientBatchResult<PatientRow>>(dispatcher) {

    public override fun compute(arg: PatientQuery): PatientBatchResult<PatientRow> {
        val batchRequest: BatchRequest = arg.request
        val offset: Int = batchRequest.offset
        var filteredOnName = false
        val hasOffset: Boolean = offset > 0
        // With useFilter the saved preferences decide both sets; otherwise every cabinet of the
        // user and every Situation value are searched.
        val cabinetIds: Set<String> = if (arg.useFilter) patientFilterRepository.getCabinetIds() else userRepository.cabinets.mapToLinkedSet { it.id }
        val situations: Set<Situation> = if (arg.useFilter) patientFilterRepository.getSituations() else Situation.values().toSet()
        val patientList: ListExtract<Patient> = repository.searchPatients(
                arg.search,
                cabinetIds,
                situations,
                batchRequest.limit?.toLong(),
                // later pages start one row early; that row is dropped by the removing-first mapper
                batchRequest.offset.letIf(hasOffset) { x: Int -> x - 1 }
        )
        // Narrowing needs a non-empty search text and more than 15 hits: a search with 40 matches
        // sets the flag, and one with exactly 15 matches does not.
        if (arg.search.isNotNullOrEmpty() && patientList.count > MAX_RESULTS_BEFORE_FILTER_ON_NAME) {
            filteredOnName = true
        }
        // filterOnNameMapper receives the query paired with the list; without the flag the DAO
        // list is used as it is.
        val patientsToBatch: ListExtract<Patient> = patientList.letIf(filteredOnName) { it: ListExtract<Patient> -> filterOnNameMapper.apply(arg to it) }
        val patientRowBatchResult: BatchResult<PatientRow> = resultMapper.apply(patientsToBatch)
        // Offset 20 queries from 19 and uses the removing-first mapper; offset 0 queries from 0
        // with the plain section mapper, so the offset step and this choice must change together.
        val sectionBatchMapper: Transform<BatchResult<PatientRow>, BatchResult<PatientRow>> = if (hasOffset) removingFirstBatchToSectionBatchMapper else batchToSectionBatchMapper
        return PatientBatchResult(sectionBatchMapper.apply(patientRowBatchResult), filteredOnName)
    }

    companion object {
        private const val MAX_RESULTS_BEFORE_FILTER_ON_NAME = 15
    }
}
