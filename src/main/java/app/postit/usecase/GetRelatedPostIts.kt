/*
 * Builds post-it rows for a patient in the context of one prescription. It fetches all of the
 * patient's post-its and makes a prescription row only when the post-it's prescription id matches
 * the query's prescription. Other post-its that carry a patient id become patient rows, and the
 * rest are dropped. Patient rows are sorted first.
 */
package app.postit.usecase

import app.media.SuspendingUseCase
import app.postit.repository.PostItRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import postit.PostItRow
import postit.PrescriptionPostItsQuery

class GetRelatedPostIts(
    private val postItRepository: PostItRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<PrescriptionPostItsQuery, List<PostItRow>>(dispatcher) {

    override suspend fun suspendRun(arg: PrescriptionPostItsQuery): List<PostItRow> {
        // Only the patient part of the query chooses what is fetched, and the prescription part
        // only filters.
        return postItRepository.fetchPatientPostIts(
            arg.patientId.cabinetId,
            arg.patientId.objectId
        )
            .map { postIt ->
                when {
                    // A post-it for another prescription fails this test and falls through to the
                    // patient-id check, so it shows as a patient row or is dropped. If the query's
                    // prescriptionId is null, the safe call yields null, the comparison fails and
                    // no prescription row is made.
                    !postIt.prescriptionId.isBlank()
                            && postIt.prescriptionId == arg.prescriptionId?.objectId
                    -> PostItRow.PrescriptionPostItRow(
                        postIt.cabinetObjId(),
                        postIt.content,
                        CabinetObjIdentifier.CREATOR.fromSameCabinet(postIt, { prescriptionId })
                    )
                    !postIt.patientId.isBlank() -> PostItRow.PatientPostItRow(
                        postIt.cabinetObjId(),
                        postIt.content,
                        CabinetObjIdentifier.CREATOR.fromSameCabinet(postIt, { patientId })
                    )
                    else -> null
                }
            }
            .filterNotNull()
            .sortedWith(RelatedPrescriptionFirstComparator())
    }

    // patient post-its are listed before prescription post-its
    class RelatedPrescriptionFirstComparator : Comparator<PostItRow> {
        /**
         * False sorts before true, and the sort is stable, so patient rows come first and each
         * kind keeps the fetched order.
         */
        override fun compare(o1: PostItRow, o2: PostItRow): Int {
            return compareValues(
                o1 is PostItRow.PrescriptionPostItRow,
                o2 is PostItRow.PrescriptionPostItRow
            )
        }
    }
}
