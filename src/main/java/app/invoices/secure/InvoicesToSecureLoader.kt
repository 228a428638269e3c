/*
 * Builds the display rows for invoices still waiting to be secured, limited to the cabinet object
 * identifiers the caller passes in. suspendRun first gathers the HP executes and signatory HP ids
 * from every cabinet of the user. It then drops identifiers that already have a finalized secured
 * FSE/DRE. Finally it appends pending-invoice rows followed by FSE/DRE desynchro rows. Both row
 * builders resolve the HP description by cabinet object identifier and format dates and amounts
 * through the injected transforms.
 */
package app.invoices.secure

import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.valueIf
import app.data2.CabinetDataRepository
import app.data2.InvoiceRepository
import app.data2.UserContext
import app.invoice.BridgeInvoiceRow
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import java.util.Date
import java.util.Locale

class InvoicesToSecureLoader(
    private val invoiceRepository: InvoiceRepository,
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteToHpDescriptionMapper: Transform<HpExecute, BridgeInvoiceRow.HpDescription>,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>,
    private val amountFormatter: Transform<Float, String>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<List<CabinetObjIdentifier>, List<BridgeInvoiceRow>>(dispatcher)
{
    override suspend fun suspendRun(arg: List<CabinetObjIdentifier>): List<BridgeInvoiceRow>
    {
        // Cabinet ids drive all three lookups below, so an HP execute or signatory HP from a
        // cabinet outside the user's list is never considered.
        val cabinets = userRepository.cabinets.map{ it.id }
        val hpExecutes = cabinets.flatMap{ cabinetRepository.findHpExecutes(it) }
        val signatoryHpIds = cabinets.mapNotNull{ cabinetIdToSignatoryHpIdMapper.apply(it) }

        // Invoices that already have a finalized secured FSE/DRE are left out
        val securedIds = invoiceRepository.findSecuredFseDresByFilter(InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED)
            .map{ CabinetObjIdentifier.fromSameCabinet(it) { invoiceId } }
        // Filtering relies on CabinetObjIdentifier equality, because both the secured ids and the
        // arguments are built per cabinet and compared with contains.
        val idsToDisplay = arg.filter{ !securedIds.contains(it) }

        // Invoice rows always come before FSE/DRE rows, and each group keeps its own sort order.
        val items: MutableList<BridgeInvoiceRow> = mutableListOf()
        items.addAll(buildInvoiceItems(idsToDisplay, hpExecutes, signatoryHpIds))
        items.addAll(buildFseDreItems(idsToDisplay, hpExecutes))
        return items
    }

    /**
     * Numbers are sorted numerically, so "9" comes before "10". A number that does not parse gives
     * null, and sortedBy places nulls first. forAssociatedHp is true when the invoice's signatory
     * HP is one of the cabinets' signatory HPs.
     */
    private fun buildInvoiceItems(invoiceIds: List<CabinetObjIdentifier>, hpExecutes: List<HpExecute>, associateHpIds: List<String>): List<BridgeInvoiceRow> =
        invoiceRepository.findPendingInvoicesToSecure()
            .filter{ invoiceIds.contains(it.cabinetObjId()) }
            .sortedBy{ it.invoiceNumber.toIntOrNull() }
            .map{ buildInvoiceItem(it, hpExecutes, associateHpIds.contains(it.signatoryHpId)) }

    /**
     * Entries are sorted by date before groupBy, which keeps first-seen key order. Groups are
     * therefore ordered by their earliest entry, and inside each group the first item is the
     * earliest.
     */
    private fun buildFseDreItems(invoiceIds: List<CabinetObjIdentifier>, hpExecutes: List<HpExecute>): List<BridgeInvoiceRow> =
        invoiceRepository.findAllFseDreDesynchroToSecure()
            .asSequence()
            .filter{ invoiceIds.contains(it.cabinetObjId()) }
            .sortedBy{ it.invoiceDate }
            .groupBy{ it.invoiceId }
            .values.map{ buildFseDreItem(it, hpExecutes) }

    private fun buildInvoiceItem(invoice: InvoiceToSecure, hpExecutes: List<HpExecute>, forAssociatedHp: Boolean) : BridgeInvoiceRow {
        // Without a matching HP execute the description is null, and the row is still built.
        val hpDescription = hpExecutes.firstOrNull{
            it.cabinetObjId() == CabinetObjIdentifier.fromSameCabinet(invoice) { hpExecuteId }
        }?.let{ hpExecuteToHpDescriptionMapper.apply(it) }

        // A stored degraded secure type wins. Otherwise the associated-HP flag picks SV_RALLENO
        // over SV_DESYNCHRO.
        return BridgeInvoiceRow.InvoiceToSecureDataRow(
            isSelectable = true,
            invoiceId = invoice.cabinetObjId(),
            invoiceNumber = invoice.invoiceNumber,
            invoiceDate = dateFormatter.apply(invoice.invoiceDate),
            tags = listOfNotNull(
            when(InvoicingFlowType.fromIndex(invoice.flowType)){
                InvoicingFlowType.FSE_ONLY -> "FSE"
                InvoicingFlowType.DRE_ONLY -> "DRE"
                // An unknown flow type yields "", and the empty-string filter drops it. The payer
                // tag lists a party only when it is not the paying third. Both false gives "AMO +
                // AMC"; both true gives "", which is also dropped.
                InvoicingFlowType.FSE_AND_DRE -> "FSE + DRE"
                else -> ""
            },
            listOfNotNull(
                valueIf("AMO", !invoice.amoPayingThird),
                valueIf("AMC", !invoice.amcPayingThird)
            ).joinToString(" + ")
            ).filter{ !it.isEmpty() }.toSet(),
            hpExecute = hpDescription,
            invoicedAmount = amountFormatter.apply(invoice.totalAmount.toFloat()),
            dueAmount = amountFormatter.apply(invoice.totalPatientToPay.toFloat()),
            state = BridgeInvoiceRow.SecureStatus.SecuredStatus(
                secureType = if(invoice.secureType == SecureType.SV_DEGRADED.rawValue) SecureType.SV_DEGRADED
                    else if(forAssociatedHp) SecureType.SV_RALLENO else SecureType.SV_DESYNCHRO
            )
        )
    }

    private fun buildFseDreItem(items: List<FseDreDesynchroToSecure>, hpExecutes: List<HpExecute>) : BridgeInvoiceRow {
        // groupBy never creates empty groups, so first() cannot fail here. It supplies the
        // identifiers, number and date for the whole group.
        val invoice = items.first()
        val hpDescription = hpExecutes.firstOrNull{ it.cabinetObjId() == CabinetObjIdentifier.fromSameCabinet(invoice) { hpExecuteId } }
            ?.let{ hpExecuteToHpDescriptionMapper.apply(it) }

        // All content types in the group merge into one tag, and duplicates are removed. The
        // invoiced amount is the sum over the group. No due amount or secure status is known for
        // these rows.
        return BridgeInvoiceRow.InvoiceToSecureDataRow(
            isSelectable = true,
            invoiceId = CabinetObjIdentifier.fromSameCabinet(invoice) { invoiceId },
            invoiceNumber = invoice.invoiceNumber,
            invoiceDate = dateFormatter.apply(invoice.invoiceDate),
            tags = items.mapToList(){ DeprecatedFseDreContentType.fromIndex(it.contentType) }
                .distinct()
                .joinToString(" + ") { it.name.uppercase(Locale.ROOT) }
                .let{ setOf(it) },
            hpExecute = hpDescription,
            invoicedAmount = amountFormatter.apply(items.sumOf { it.amount }.toFloat()),
            dueAmount = null,
            state = BridgeInvoiceRow.SecureStatus.UnknownStatus
        )
    }
}
