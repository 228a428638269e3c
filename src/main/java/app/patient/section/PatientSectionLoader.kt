/*
 * Loads one page of patients as association rows, searching the query text across all of the
 * user's cabinets and every Situation value, then maps the result to rows and into sections.
 * Unlike the filtered patient search, it ignores saved filter preferences and passes the request
 * offset through unchanged.
 */
package app.patient.section

import app.association.AssociationPatientQuery
import app.association2.AssociationRow
import app.batch.BatchResult
import app.data2.PatientDao
import app.data2.UserContext
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.paging.ListExtract
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.utils.applyIf
import com.dornebex.albusair.utils.mapToLinkedSet
import kotlinx.coroutines.CoroutineDispatcher

class PatientSectionLoader(
        private val userRepository: UserContext,
        private val patientRepository: PatientDao,
        private val resultMapper: Transform<ListExtract<Patient>, BatchResult<AssociationRow>>,
        private val batchToSectionBatchMapper: Transform<BatchResult<AssociationRow>, BatchResult<AssociationRow>>,
        private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<AssociationRow>, BatchResult<AssociationRow>>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<AssociationPatientQuery, BatchResult<AssociationRow>>(dispatcher) {

    override fun compute(arg: AssociationPatientQuery): BatchResult<AssociationRow> {
        val request = arg.request
        val hasOffset = request.offset > 0
        val patientList = patientRepository.searchPatients(
                arg.search,
                userRepository.cabinets.mapToLinkedSet { it.id },
                Situation.values().toSet(),
                request.limit?.toLong(),
                request.offset
        )
        val batchResult = resultMapper.apply(patientList)
        // applyIf chooses between the two section mappers on hasOffset, so a later page such as
        // offset 30 goes through removingFirstBatchToSectionBatchMapper, while offset 0 uses
        // batchToSectionBatchMapper.
        return batchToSectionBatchMapper.applyIf(hasOffset) { removingFirstBatchToSectionBatchMapper }.apply(batchResult)
    }
}
