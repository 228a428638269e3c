/*
 * Loads one page of patients for a patient-selection query and shapes it into a sectioned batch of
 * rows. The query becomes a repository search over a set of cabinets and situations. The raw
 * extract then goes through the result mapper. One of two section mappers is chosen depending on
 * whether the page is the first one.
 */
package app.sections

import app.batch.BatchResult
import app.data2.PatientDao
import app.data2.UserContext
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.paging.ListExtract
import app.patient.PatientRow
import app.selectpatient.SelectPatientQuery
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.utils.letIf
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher

class CabinetSectionUseCase(
    private val repository: PatientDao,
    private val userRepository: UserContext,
    private val resultMapper: Transform<ListExtract<Patient>, BatchResult<PatientRow>>,
    private val batchToSectionBatchMapper: Transform<BatchResult<PatientRow>, BatchResult<PatientRow>>,
    private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<PatientRow>, BatchResult<PatientRow>>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<SelectPatientQuery, BatchResult<PatientRow>>(dispatcher) {
    override fun compute(arg: SelectPatientQuery): BatchResult<PatientRow> {

        val request = arg.request
        // Any positive offset marks a later page. This flag drives both the decremented offset and
        // the choice of section mapper, so the two must stay in step.
        val hasOffset = request.offset > 0
        val search = arg.search
        // A non-blank search spans every situation, while a null or blank search shows only active
        // patients.
        val situations = if (search != null && !search.isBlank()) Situation.values()
            .toSet() else setOf(Situation.ACTIVE)
        val cabinetId = arg.cabinetId
        // Without an explicit cabinet, the search covers every cabinet of the current user, kept
        // in the user's order as a linked set.
        val cabinetIds = if (cabinetId != null) setOf(cabinetId) else
            userRepository.cabinets.mapToLinkedSet(CabinetIdSelector)
        // Past the first page, one earlier item is fetched and the first item is then removed by the mapper
        return repository.searchPatients(
            filter = search,
            cabinetIds = cabinetIds,
            situations = situations,
            limit = request.limit?.toLong(),
            offset = request.offset.letIf(
                arg = hasOffset,
                block = DecrementMapper
            )
        ).let { patientResult ->
            resultMapper.apply(patientResult)
        }
            .let { patientBatch ->
                if (hasOffset) removingFirstBatchToSectionBatchMapper.apply(patientBatch)
                else batchToSectionBatchMapper.apply(patientBatch)
            }
    }

    /**
     * Applied only when the offset is positive, so the offset sent to the repository is never
     * negative.
     */
    private object DecrementMapper : (Int) -> Int {
        override fun invoke(offset: Int): Int = offset.minus(1)
    }

    private object CabinetIdSelector : (Cabinet) -> String {
        override fun invoke(cabinet: Cabinet): String = cabinet.id
    }
}
