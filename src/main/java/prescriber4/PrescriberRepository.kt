/*
 * Declares prescriber lookups by a list of ids, by one id, by invoicing number, and a four-term
 * search where any term may be null.
 */
package prescriber4

import com.dornebex.albusair.models.core.CommonPrescriber

interface PrescriberRepository {
    fun findByIds(prescriberIds: List<String>): List<CommonPrescriber>

    fun findByInvoicingNumber(invoicingNumber: String): List<CommonPrescriber>

    fun findById(prescriberId: String): CommonPrescriber?

    fun search(invoicingNumber: String?, lastName: String?, firstName: String?, officeName: String?): List<CommonPrescriber>
}
