/*
 * Loads one page of section rows for active patients only, with no search text, over all of the
 * user's cabinets, and maps them into section batches. It takes a bare BatchRequest and follows
 * the same query, map and section steps as PatientSectionLoader.
 */
package app.patient.section

import app.association2.AssociationRow
import app.batch.BatchRequest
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

class SectionBatchLoader(
        private val patientRepository: PatientDao,
        private val userRepository: UserContext,
        private val resultMapper: Transform<ListExtract<Patient>, BatchResult<AssociationRow>>,
        private val batchToSectionBatchMapper: Transform<BatchResult<AssociationRow>, BatchResult<AssociationRow>>,
        private val removingFirstBatchToSectionBatchMapper: Transform<BatchResult<AssociationRow>, BatchResult<AssociationRow>>,
        dispatcher: CoroutineDispatcher
) : SyncUseCase<BatchRequest, BatchResult<AssociationRow>>(dispatcher) {

    override fun compute(arg: BatchRequest): BatchResult<AssociationRow> {
        val hasOffset = arg.offset > 0
        val patientList = patientRepository.searchPatients(
                null,
                userRepository.cabinets.mapToLinkedSet { it.id },
                setOf(Situation.ACTIVE),
                arg.limit?.toLong(),
                arg.offset
        )
        val batchResult = resultMapper.apply(patientList)
        // Offset 0 uses the plain section mapper; any positive offset switches to the
        // removing-first one.
        return batchToSectionBatchMapper.applyIf(hasOffset) { removingFirstBatchToSectionBatchMapper }.apply(batchResult)
    }

}
