/*
 * Fetches a patient's post-its and turns each into a display row. A post-it with a prescription id
 * becomes a prescription row, one with only a patient id becomes a patient row, and one with
 * neither is dropped. The rows are then sorted so that patient rows come first.
 */
package app.postit.usecase

import app.media.SuspendingUseCase
import app.postit.repository.PostItRepository
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import postit.PostItRow

class GetPostIts(
    private val postItRepository: PostItRepository,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CabinetObjIdentifier, List<PostItRow>>(dispatcher) {

    override suspend fun suspendRun(arg: CabinetObjIdentifier): List<PostItRow> {
        return postItRepository.fetchPatientPostIts(arg.cabinetId, arg.objectId)
            .map { postIt ->
                when {
                    // The prescription id is checked first, so a post-it that has both ids becomes
                    // a prescription row.
                    !postIt.prescriptionId.isBlank() -> PostItRow.PrescriptionPostItRow(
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
            .sortedWith(PrescriptionFirstComparator())
    }

    // patient post-its are listed before prescription post-its
    class PrescriptionFirstComparator : Comparator<PostItRow> {
        /**
         * compareValues puts false before true, so a patient row (false) sorts ahead of a
         * prescription row (true). sortedWith is stable, so rows of the same kind keep the
         * repository's order.
         */
        override fun compare(o1: PostItRow, o2: PostItRow): Int {
            return compareValues(
                o1 is PostItRow.PrescriptionPostItRow,
                o2 is PostItRow.PrescriptionPostItRow
            )
        }
    }
}
