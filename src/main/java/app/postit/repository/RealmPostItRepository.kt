/*
 * Reads and closes post-its stored in Realm, scoped to a cabinet. Each public method does its work
 * through the injected executor, builds queries with the shared query helpers, and returns
 * detached copies sorted by timestamp, oldest first. fetchPostIts, fetchPatientPostIts and
 * fetchPostItsByPrescription keep only post-its whose closing date is empty. Dismissal sets that
 * date from the time provider inside a write transaction. The patient and hp lookups first query a
 * related model (prescriptions or post-it hp links), then feed the collected ids into the post-it
 * query.
 */
package app.postit.repository

import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.PostIt
import com.dornebex.albusair.models.core.PostItHp
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.sortByDateField
import com.dornebex.albusair.utils.whereFieldIsEmpty
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import com.dornebex.albusair.utils.whereStringIn
import app.realm.migration.RealmExecutor
import app.time.DateTimeProvider
import io.realm.Realm
import io.realm.Sort

/**
 * realmExecutor supplies the Realm instance for each call, and dateTimeProvider supplies the
 * closing date set on dismissal.
 */
class RealmPostItRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider
) : PostItRepository {

    /**
     * Returns open post-its of one patient in the cabinet, oldest first; unlike
     * fetchPatientPostIts, it does no prescription lookup.
     */
    override fun fetchPostIts(cabinetId: String, patientId: String): List<PostIt> =
        realmExecutor.execute { realm ->
            realm.queryOfType<PostIt>()
                .whereStringEqualToIfPresent(PostIt::cabinetId, cabinetId)
                .whereFieldIsEmpty(PostIt::closingDate)
                .whereStringEqualToIfPresent(PostIt::patientId, patientId)
                .sortByDateField(PostIt::timeStamp, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    override fun dismissPostIt(cabinetId: String, postItId: String) {
        // The transaction is needed because closePostItInRealm writes with copyToRealmOrUpdate,
        // which Realm only allows inside a write transaction.
        realmExecutor.execute { realm ->
            realm.executeTransaction {
                closePostItInRealm(realm, postItId, cabinetId)
            }
        }
    }

    /**
     * Returns open post-its of the cabinet that are tied to the patient either directly or through
     * one of the patient's prescriptions.
     */
    override fun fetchPatientPostIts(cabinetId: String, patientId: String): List<PostIt> =
        realmExecutor.execute { realm ->
            val prescriptionIds = realm.queryOfType<Prescription>()
                .whereStringEqualToIfPresent(Prescription::cabinetId, cabinetId)
                .whereStringEqualToIfPresent(Prescription::patientId, patientId)
                .findAll()
                .map { it.id }

            // The group keeps the OR between patient id and prescription ids apart from the
            // cabinet and closing-date conditions, so those two conditions apply to both branches.
            realm.queryOfType<PostIt>()
                .whereStringEqualToIfPresent(PostIt::cabinetId, cabinetId)
                .whereFieldIsEmpty(PostIt::closingDate)
                .beginGroup()
                .whereStringEqualToIfPresent(PostIt::patientId, patientId)
                .or()
                .whereStringIn(PostIt::prescriptionId, prescriptionIds)
                .endGroup()
                .sortByDateField(PostIt::timeStamp, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    override fun fetchPostItsByHp(cabinetId: String, hpIds: List<String>): List<PostIt> =
        realmExecutor.execute { realm ->
            val hpCabinetIds = realm.queryOfType<PostItHp>()
                .whereStringEqualToIfPresent(PostItHp::cabinetId, cabinetId)
                .whereStringIn(PostItHp::hpId, hpIds)
                .findAll()

            // Links with no post-it id are dropped before their ids are used.
            val postItIdsCabinet = hpCabinetIds.map { it.postItId }.filterNotNull()

            // Second query over the same cabinet's hp links, this time for hps not in hpIds.
            val notIdsCabinet = realm.queryOfType<PostItHp>()
                .whereStringEqualToIfPresent(PostItHp::cabinetId, cabinetId)
                .not()
                .whereStringIn(PostItHp::hpId, hpIds)
                .findAll()

            val postItIdsOutsideCabinet = notIdsCabinet.map { it.postItId }.filterNotNull()

            // Open post-its of the cabinet, leaving out those linked only to hps outside hpIds
            val postIds = postItIdsOutsideCabinet - postItIdsCabinet
            // With outside ids [a, b, b] and in-list ids [b], list minus removes every b, leaving
            // postIds as [a]; only those ids are then queried.
            realm.queryOfType<PostIt>()
                .whereStringEqualToIfPresent(PostIt::cabinetId, cabinetId)
                .whereFieldIsEmpty(PostIt::closingDate).not()
                .whereStringIn(PostIt::id, postIds)
                .sortByDateField(PostIt::timeStamp, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    /**
     * Returns open post-its attached to one prescription of the cabinet, oldest first.
     */
    override fun fetchPostItsByPrescription(cabinetId: String, prescriptionId: String): List<PostIt> =
        realmExecutor.execute { realm ->
            realm.queryOfType<PostIt>()
                .whereStringEqualToIfPresent(PostIt::cabinetId, cabinetId)
                .whereStringEqualToIfPresent(PostIt::prescriptionId, prescriptionId)
                .whereFieldIsEmpty(PostIt::closingDate)
                .sortByDateField(PostIt::timeStamp, Sort.ASCENDING)
                .findAll()
                .map(realm::copyFromRealm)
        }

    /**
     * Looks up the post-it by its composite cabinet key, stamps the closing date on a detached
     * copy and writes it back; does nothing if no row matches. Must run inside a write
     * transaction.
     */
    private fun closePostItInRealm(
        realm: Realm,
        postItId: String,
        cabinetId: String
    ) {
        realm.queryOfType<PostIt>()
            .whereStringEqualToIfPresent(
                PostIt::pk,
                CabinetObjIdentifier(postItId, cabinetId).key
            )
            .findFirst()?.let { postIt ->
                realm.copyFromRealm(postIt)?.let { unmanagedPostIt ->
                    unmanagedPostIt.closingDate = dateTimeProvider.now()
                    SyncModel.touch(unmanagedPostIt)
                    // Replaces the stored object that matches the copy's primary key instead of
                    // adding a second row.
                    realm.copyToRealmOrUpdate(unmanagedPostIt)
                }
            }
    }
}
