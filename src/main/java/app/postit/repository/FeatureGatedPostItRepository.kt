/*
 * Wraps another PostItRepository so that, while the POST_IT feature is disabled, every fetch
 * returns an empty list and dismissals do nothing, never reaching the inner repository. While
 * enabled, calls pass through as they are. The flag is read on every call, so a change takes
 * effect on the next call.
 */
package app.postit.repository

import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.models.core.PostIt
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Decorator that short-circuits, returning empty lists, when [Feature.POST_IT] is disabled.
 */
class FeatureGatedPostItRepository(
    private val innerRepository: PostItRepository,
    private val featureStateDecider: FeatureDecider,
) : PostItRepository {

    companion object : KoinComponent {
        /**
         * The FeatureDecider is resolved from Koin when wrapping.
         */
        fun PostItRepository.wrap() = FeatureGatedPostItRepository(this, get())
    }

    override fun fetchPostIts(cabinetId: String, patientId: String): List<PostIt> =
        ifEnabled { innerRepository.fetchPostIts(cabinetId, patientId) }

    override fun dismissPostIt(cabinetId: String, postItId: String) {
        // Checked directly here because ifEnabled only fits calls that return a list.
        if (featureStateDecider.isEnabled(Feature.POST_IT)) {
            innerRepository.dismissPostIt(cabinetId, postItId)
        }
    }

    override fun fetchPatientPostIts(cabinetId: String, patientId: String): List<PostIt> =
        ifEnabled { innerRepository.fetchPatientPostIts(cabinetId, patientId) }

    override fun fetchPostItsByHp(cabinetId: String, hpIds: List<String>): List<PostIt> =
        ifEnabled { innerRepository.fetchPostItsByHp(cabinetId, hpIds) }

    override fun fetchPostItsByPrescription(cabinetId: String, prescriptionId: String): List<PostIt> =
        ifEnabled { innerRepository.fetchPostItsByPrescription(cabinetId, prescriptionId) }

    /**
     * The block runs only when the feature is enabled, so the inner repository is not touched
     * otherwise.
     */
    private fun ifEnabled(block: () -> List<PostIt>): List<PostIt> =
        if (featureStateDecider.isEnabled(Feature.POST_IT)) block() else emptyList()
}
