/*
 * Fetches the non-deleted contacts of one patient within one cabinet as unmanaged copies. The
 * repository passes a PatientContactsQuery function object to the RealmExecutor, which runs it
 * against a Realm.
 */
package app.repository3

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.PatientContact
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereNotDeleted
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm

class PatientContactRepository(private val realmExecutor: RealmExecutor) : app.data2.PatientContactRepository {
    override fun findPatientContacts(patientId: String, cabinetId: String): List<PatientContact> {
        // The public method takes patientId first but the query constructor takes cabinetId first,
        // so swapping the arguments here would silently match the wrong fields.
        return realmExecutor.execute(PatientContactsQuery(cabinetId, patientId))
    }

    private class PatientContactsQuery(
            private val cabinetId: String,
            private val patientId: String
    ) : (Realm) -> List<PatientContact> {
        override fun invoke(realm: Realm): List<PatientContact> {
            return realm.queryOfType(PatientContact::class)
                    .whereStringEqualToCased(PatientContact::cabinetId, cabinetId)
                    .whereStringEqualToCased(PatientContact::patientId, patientId)
                    .whereNotDeleted()
                    .findAll()
                    .map { contact -> realm.copyFromRealm(contact) }
        }
    }
}
