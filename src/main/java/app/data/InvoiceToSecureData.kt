/*
 * Groups three lists of invoice-related records with a cabinet id and an optional ApiError into
 * one immutable value.
 */
package app.data

import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.sync.io.network.models.ApiError

/**
 * Only securedFseDres may be null among the lists, and callers may omit cabinetId and error
 * because both have defaults.
 */
data class InvoiceToSecureData(
    val invoiceToSecures: List<InvoiceToSecure>,
    val fseDreDesynchroToSecures: List<FseDreDesynchroToSecure>,
    val securedFseDres: List<SecuredFseDre>?,
    val cabinetId: String = "",
    val error : ApiError? = null
)
