package app.data2

import com.dornebex.albusair.models.invoices.FseHeadingMetadata

interface FseHeadingRepository {
    /**
     * Retrieves FSE heading metadata for a specific cabinet.
     *
     * @param cabinetId The ID of the cabinet.
     * @return FSE heading metadata data class.
     */
    fun getFseHeadingMetadata(cabinetId: String): FseHeadingMetadata?

    /**
     * Updates FSE heading and current invoice number for a specific cabinet.
     *
     * @param cabinetId The ID of the cabinet.
     * @param fseHeading The new FSE heading.
     * @param currentInvoiceNumber The new current invoice number.
     */
    fun updateFseHeading(
        cabinetId: String,
        fseHeading: Int,
        currentInvoiceNumber: Int
    )

    /**
     * Retrieves the next invoice number for a specific cabinet.
     *
     * @param cabinetId The ID of the cabinet.
     * @param invoiceCount The current invoice count.
     * @return Next invoice number.
     */
    fun getNextInvoiceNumber(
        cabinetId: String,
        invoiceCount: Int = 0
    ): Int
}
