package app.data2

import com.dornebex.albusair.models.core.HpSmartcard
import com.dornebex.albusair.models.core.HpSmartcardContext

interface HpSmartcardRepository {
    /**
     * Retrieves smartcards for an HPE and a cabinet.
     *
     * @param hpId The HPE Identifier.
     * @param cabinetId The HPE cabinet identifier.
     * @return A list of CPS ('Carte de Professionnel de Santé') smartcards.
     */
    fun findHpSmartcards(hpId: String, cabinetId: String): List<HpSmartcard>

    /**
     * Retrieves a HpSmartcardContext 'Carte de Professionnel de Contexte'
     *
     * @param id The HPE Identifier.
     * @param cabinetId The HPE cabinet identifier.
     * @return A CPX ('Carte de Professionnel de Contexte') smartcard context
     */
    fun findHpSmartcardContext(id: String, cabinetId: String): HpSmartcardContext?
}
