/*
 * Wraps another PostItRepository, forwarding fetches unchanged and, after a dismissal, telling the
 * ModelChangeNotifier what changed so observers can refresh.
 */
package app.postit.repository

import app.data2.CabinetModelRepository
import app.notifier.ModelChangeNotifier
import com.dornebex.albusair.models.core.PostIt
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Decorator that notifies the [ModelChangeNotifier] when a [PostIt] is dismissed so observers
 * can react to the local data change.
 */
class NotifyingPostItRepository(
    private val innerRepository: PostItRepository,
    private val changeNotifier: ModelChangeNotifier,
    private val modelResolver: CabinetModelRepository,
) : PostItRepository {

    companion object : KoinComponent {
        /**
         * Both the notifier and the model repository are resolved from Koin when wrapping.
         */
        fun PostItRepository.notifying() = NotifyingPostItRepository(this, get(), get())
    }

    override fun fetchPostIts(cabinetId: String, patientId: String): List<PostIt> =
        innerRepository.fetchPostIts(cabinetId, patientId)

    override fun dismissPostIt(cabinetId: String, postItId: String) {
        innerRepository.dismissPostIt(cabinetId, postItId)
        // The lookup runs after the inner dismiss, so it sees the store as that call left it.
        val postIt = modelResolver.findPostIt(postItId, cabinetId)
        if (postIt != null) {
            changeNotifier.notifyModels(postIt)
        } else {
            // When the post-it cannot be found, observers get a notice for the whole PostIt class
            // instead of for the specific model.
            changeNotifier.notifyModelClass(PostIt::class)
        }
    }

    override fun fetchPatientPostIts(cabinetId: String, patientId: String): List<PostIt> =
        innerRepository.fetchPatientPostIts(cabinetId, patientId)

    override fun fetchPostItsByHp(cabinetId: String, hpIds: List<String>): List<PostIt> =
        innerRepository.fetchPostItsByHp(cabinetId, hpIds)

    override fun fetchPostItsByPrescription(cabinetId: String, prescriptionId: String): List<PostIt> =
        innerRepository.fetchPostItsByPrescription(cabinetId, prescriptionId)
}
