/*
 * Guards persist by logging and dropping two kinds of draft instead of passing them on. One is a
 * CabinetModel with an empty cabinetId. The other is a SyncModel that carries timestamp data yet
 * has no stored row with its pk.
 */
package app.data.repository

import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.RealmModel
import logging.Logger

class ValidatingRepository(repository: CabinetRepository, private val realmExecutor: RealmExecutor) : DelegatingRepository(repository) {
    override fun persist(draft: RealmModel) {
        if (draft is CabinetModel) {
            val model = draft
            if (model.cabinetId.isEmpty()) {
                Logger.warn("Draft without cabinet not persisted: ${draft::class.simpleName} with id ${model.pk}")
                return
            }
            if (draft is SyncModel) {
                // A draft with null or empty timeStampDatas skips the lookup, so a model that has
                // no stored row yet is not rejected.
                val timeStampDatas = model.timeStampDatas
                // Already synced but no longer stored locally: deleted remotely
                if (!timeStampDatas.isNullOrEmpty() &&
                    realmExecutor.execute { it.where(draft::class.java).whereStringEqualToIfPresent(CabinetModel::pk, model.pk).count() == 0L }) {
                    Logger.warn("Draft which was remotely deleted not persisted: ${draft::class.simpleName} with id ${model.pk}")
                    return
                }
            }
        }
        // Drafts that are not a CabinetModel skip both checks and always reach the delegate.
        super.persist(draft)
    }
}
