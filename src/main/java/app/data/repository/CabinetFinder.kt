package app.data.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm

// Returns a detached copy of the stored patient, or a new one bearing the identifier
class CabinetFinder(private val identifier: CabinetObjIdentifier) : Function1<Realm, CabinetModel> {
    override fun invoke(realm: Realm): CabinetModel {
        // Always queries Patient, whatever model the identifier refers to.
        return realm.where(Patient::class.java).whereStringEqualToIfPresent(CabinetModel::pk, identifier.key)
            .findFirst()?.let { realm.copyFromRealm(it) } ?: Patient::class.java.newInstance().apply {
            cabinetId = identifier.cabinetId
            id = identifier.objectId
        }
    }
}
