/*
 * Wraps another repository. Before an AmcSupport is persisted, it checks whether its Amc exists
 * for the support's cabinet. If it does not, a copy found by looking the Amc up again with an
 * empty cabinet id is moved to that cabinet, given a fresh id and persisted. The support is then
 * pointed at the new id.
 */
package app.data.repository

import app.data2.CabinetModelRepository
import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmcSupport
import io.realm.RealmModel

class AmcIdAssigningRepository(private val modelResolver: CabinetModelRepository, private val uuidFactory: () -> String, repository: CabinetRepository) : DelegatingRepository(repository) {
    // Rebinds the Amc found without cabinet to the given cabinet under a new id
    private fun createAmc(amcId: String, cabinetId: String): Amc? {
        return modelResolver.findAmc(amcId, "").apply {
            this?.cabinetId = cabinetId
            this?.id = uuidFactory.invoke()
            this?.timeStampDatas = null
        }
    }

    override fun persist(draft: RealmModel) {
        when (draft) {
            is AmcSupport ->
                if (modelResolver.findAmc(draft.amcId, draft.cabinetId) == null) {
                    createAmc(draft.amcId, draft.cabinetId)?.let {
                        super.persist(it)
                        // The draft is changed only after the new Amc has been persisted. If no
                        // Amc is found, the draft is saved unchanged.
                        draft.amcId = it.id
                    }
                }
        }
        super.persist(draft)
    }
}
