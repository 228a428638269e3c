/*
 * Defines the closed set of row models an invoice list can show: a section label, a selectable
 * invoice row with a secure state, an invoice detail row and a care detail row for each line.
 * Because the class is sealed, a `when` over BridgeInvoiceRow can cover every subtype without an
 * else branch. The detail rows share HpDescription, StsStatus and TitleContent lists as their
 * display data.
 */
package app.invoice

import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class BridgeInvoiceRow {

    data class InvoiceToSecureSectionRow(val label: String) : BridgeInvoiceRow()

    /**
     * There are three states, and only SecuredStatus carries a SecureType. The other two are
     * singleton objects, and SecuredStatus is not a data class, so equality for all three is by
     * identity.
     */
    sealed class SecureStatus {
        object EmptyStatus : SecureStatus()
        object UnknownStatus : SecureStatus()
        class SecuredStatus(val secureType: SecureType) : SecureStatus()
    }

    /**
     * Dates and amounts arrive as preformatted strings. A null dueAmount means no due value is
     * given.
     */
    data class InvoiceToSecureDataRow(
        val isSelectable: Boolean,
        val invoiceId: CabinetObjIdentifier,
        val invoiceNumber: String,
        val invoiceDate: String,
        val tags: Set<String>,
        val hpExecute: HpDescription?,
        val invoicedAmount: String,
        val dueAmount: String?,
        val state: SecureStatus,
    ) : BridgeInvoiceRow()

    data class BridgeInvoiceDetailRow(
        val secureType: SecureType,
        val invoiceNumber: String,
        val beginDate: String,
        val endDate: String,
        val invoiceDate: String,
        val tags: Set<String>,
        val hpExecute: HpDescription?,
        val stsStatus: StsStatus,
        val uiInfos: List<TitleContent>,
        val uiDetailsInfos: List<TitleContent>,
        val stsInfo: CharSequence?,
        val amoPayingThird: Boolean,
        val amcPayingThird: Boolean,
    ) : BridgeInvoiceRow()

    data class BridgeInvoiceCareDetailRow(
        val hpExecute: HpDescription?,
        val stsStatus: StsStatus,
        val lineNumber: Int,
        val stsInfo: CharSequence?,
        val uiInfos: List<TitleContent>,
        val canUpdateAMO: Boolean,
        val canUpdateAMC: Boolean,
        val canUpdateAMCOtherActions: Boolean,
        val canUpdateIK: Boolean,
    ) : BridgeInvoiceRow()

    /**
     * It is nested in the sealed class but does not extend it, so it is never a row by itself.
     */
    data class HpDescription(
        val colors: List<Int>,
        val name: String,
    )
}
