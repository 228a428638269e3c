/*
 * Defines the post-it operations that the analytics, feature-gated and notifying decorators
 * implement. Each decorator forwards to a wrapped instance of this same type, so they can be
 * stacked.
 */
package app.postit.repository

import com.dornebex.albusair.models.core.PostIt

interface PostItRepository {
    fun fetchPostIts(cabinetId: String, patientId: String): List<PostIt>

    /**
     * Returns nothing; the decorators add their side effects around this call.
     */
    fun dismissPostIt(cabinetId: String, postItId: String)

    fun fetchPatientPostIts(cabinetId: String, patientId: String): List<PostIt>

    fun fetchPostItsByHp(cabinetId: String, hpIds: List<String>): List<PostIt>

    fun fetchPostItsByPrescription(cabinetId: String, prescriptionId: String): List<PostIt>
}
