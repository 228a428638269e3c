package app.data2

import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.util.Date

interface InvoiceRepository {

    /**
     * Retrieves invoices for a patient.
     *
     * @param patientId The patient ID.
     * @param from The start of the date range.
     * @param to The end of the date range.
     * @return List of Invoice data classes.
     */

    fun findInvoices(
        patientId: CabinetObjIdentifier, from: Date, to: Date?,
    ): List<Invoice>

    /**
     * Retrieves pending invoices to secure.
     *
     * @return List of InvoiceToSecure data classes with pending secure status.
     */

    fun findPendingInvoicesToSecure(): List<InvoiceToSecure>

    /**
     * Retrieves invoices to secure based on the secure type.
     *
     * @param secureType The type of secure invoice.
     * @return List of InvoiceToSecure data classes.
     */
    fun getInvoicesToSecure(
        secureType: SecureType,
        patientId: CabinetObjIdentifier? = null,
    ): List<InvoiceToSecure>

    /**
     * Retrieves secured FSE DRE.
     *
     * @param query The query type (all, finalized, not finalized).
     * @return List of SecuredFseDre data classes.
     */
    fun findSecuredFseDresByFilter(
        query: InvoiceQueryFilter = InvoiceQueryFilter.ALL,
    ): List<SecuredFseDre>


    /**
     * Retrieves the FSE dre desynchro to secure for an invoiceId
     *
     * @param invoiceId invoice identifier.
     */
    fun findFseDreDesynchroToSecure(invoiceId: CabinetObjIdentifier): List<FseDreDesynchroToSecure>

    /**
     * Retrieves the secured FSE dre of an invoiceId
     *
     * @param invoiceId invoice identifier.
     */
    fun findSecuredFseDres(invoiceId: CabinetObjIdentifier): List<SecuredFseDre>

    /**
     * Retrieves the invoice items of the given invoices
     *
     * @param invoiceIds invoices identifiers.
     */
    fun findInvoiceItems(invoiceIds: List<CabinetObjIdentifier>): List<InvoiceItem>


    /**
     * Counts the invoices of the given HPs
     *
     * @param hpIds Hp identifiers.
     */
    fun countInvoices(
        hpIds: List<CabinetObjIdentifier>,
    ): Long

    /**
     * Counts the HP invoices of the given HPs
     *
     * @param hpIds Hp identifiers.
     */
    fun countHpInvoices(
        hpIds: List<CabinetObjIdentifier>,
    ): Long

    /**
     * Retrieves all the FSE dre desynchro to secure
     */
    fun findAllFseDreDesynchroToSecure(): List<FseDreDesynchroToSecure>

    enum class InvoiceQueryFilter {
        ALL,
        ONLY_FINALIZED,
        ONLY_NOT_FINALIZED,
    }
}
