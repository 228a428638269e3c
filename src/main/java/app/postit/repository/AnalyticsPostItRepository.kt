/*
 * Wraps another PostItRepository, forwarding every call unchanged and logging an analytics event
 * after each dismissal.
 */
package app.postit.repository

import analytics.Analytics
import com.dornebex.albusair.models.core.PostIt
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Decorator that logs analytics events for post-it interactions.
 */
class AnalyticsPostItRepository(
    private val innerRepository: PostItRepository,
    private val analytics: Analytics,
) : PostItRepository {

    companion object : KoinComponent {
        /**
         * The Analytics instance is resolved from Koin at wrap time, so it must be registered
         * before this extension is called.
         */
        fun PostItRepository.wrapWithAnalytics() = AnalyticsPostItRepository(this, get())
    }

    override fun fetchPostIts(cabinetId: String, patientId: String): List<PostIt> =
        innerRepository.fetchPostIts(cabinetId, patientId)

    override fun dismissPostIt(cabinetId: String, postItId: String) {
        innerRepository.dismissPostIt(cabinetId, postItId)
        // Logged only after the inner dismiss returns; if that call throws, no event is sent. The
        // event carries no parameters, so it does not identify which post-it was closed.
        analytics.logEvent("postit_close", null)
    }

    override fun fetchPatientPostIts(cabinetId: String, patientId: String): List<PostIt> =
        innerRepository.fetchPatientPostIts(cabinetId, patientId)

    override fun fetchPostItsByHp(cabinetId: String, hpIds: List<String>): List<PostIt> =
        innerRepository.fetchPostItsByHp(cabinetId, hpIds)

    override fun fetchPostItsByPrescription(cabinetId: String, prescriptionId: String): List<PostIt> =
        innerRepository.fetchPostItsByPrescription(cabinetId, prescriptionId)
}
