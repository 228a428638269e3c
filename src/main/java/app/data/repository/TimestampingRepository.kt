/*
 * Before delegating, fills a Patient's createdDt with dateProvider.now() only when it is null. Any
 * persisted draft that is a SyncModel is passed to SyncModel.touch first, and other drafts persist
 * unchanged.
 */
package app.data.repository

import app.time.DateTimeProvider
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.utils.setIfNull
import io.realm.RealmModel

class TimestampingRepository(repository: CabinetRepository, private val dateProvider: DateTimeProvider) : DelegatingRepository(repository) {
    override fun savePatient(draft: Patient): Patient {
        draft::createdDt.setIfNull(dateProvider.now())
        return super.savePatient(draft)
    }

    override fun persist(draft: RealmModel) {
        (draft as? SyncModel)?.let(SyncModel.Companion::touch)
        super.persist(draft)
    }
}
