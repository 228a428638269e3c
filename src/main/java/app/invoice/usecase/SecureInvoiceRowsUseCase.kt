/*
 * Builds the rows of the invoice-securing list. Desynchronized FSE/DRE records and SV_DEGRADED
 * invoices become data rows, but only when their signatoryHpId belongs to one of the user's
 * cabinets. suspendRun gathers the shared inputs once: the cabinets' HpExecutes, the owned
 * signatories and the identifiers of already secured invoices. It passes them to buildFseDreRow
 * and buildInvoiceRow, which both return a RowHolder. The holders are then merged per patient,
 * ordered by invoice number, filtered by the patient query predicate and flattened under one
 * header row per patient name.
 */
package app.invoice.usecase

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.data2.UserContext
import app.invoice.BridgeInvoiceRow
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.DeprecatedFseDreContentType
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.addUniqueAllToMapList
import com.dornebex.albusair.utils.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.util.Date

class SecureInvoiceRowsUseCase(
    private val invoiceRepository: InvoiceRepository,
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val modelResolver: CabinetModelRepository,
    private val hpExecuteToHpDescriptionMapper: Transform<HpExecute, BridgeInvoiceRow.HpDescription>,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String>,
    private val capitalizer: Transform<String, String>,
    private val dateFormatter: Transform<Date, String>,
    private val amountFormatter: Transform<Float, String>,
    private val doesPatientMatchInvoiceQueryPredicate: Predicate<Patient>,
    private val shouldDisplayAd7Hint: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, List<BridgeInvoiceRow>>(dispatcher) {

    override suspend fun suspendRun(arg: Void?): List<BridgeInvoiceRow> {

        val ownedIds = userRepository.cabinets.map { it.id }

        val hpExecutes = ownedIds.flatMap {
            cabinetRepository.findHpExecutes(it)
        }

        // Cabinets for which the mapper yields null are dropped; both record sources below keep
        // only entries whose signatoryHpId is in this list.
        val ownedSignatories = ownedIds.mapNotNull {
            cabinetIdToSignatoryHpIdMapper.apply(it)
        }

        // Identifiers of invoices whose finalized FSE/DRE is already secured; the builders test
        // membership here to make a row unselectable.
        val securedInvoices = invoiceRepository
            .findSecuredFseDresByFilter(
                InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED
            )
            .map {
                CabinetObjIdentifier.CREATOR.fromSameCabinet(it) { invoiceId }
            }

        // Several desynchronized records can share one invoice; grouping by the invoice identifier
        // lets each group become a single row.
        val fseDres = invoiceRepository.findAllFseDreDesynchroToSecure()
            .asSequence()
            .filter { it.signatoryHpId in ownedSignatories }
            .groupBy { CabinetObjIdentifier.CREATOR.fromSameCabinet(it) { invoiceId } }

        val fseDreRows = fseDres.map { (_, fseDresAndDres) ->
            buildFseDreRow(fseDresAndDres, hpExecutes, securedInvoices)
        }

        val fseDreRowsPerPatient = fseDreRows.groupBy { it.patientId }

        val invoices = invoiceRepository.getInvoicesToSecure(SecureType.SV_DEGRADED)
            .filter { it.signatoryHpId in ownedSignatories }

        val invoicesRows = invoices.map { invoice ->
            buildInvoiceRow(invoice, hpExecutes, securedInvoices)
        }

        val invoiceRowsPerPatient = invoicesRows.groupBy { it.patientId }

        // Starts from mutable copies of the FSE/DRE lists so the invoice rows of each patient can
        // be added through addUniqueAllToMapList.
        val rowsPerPatient = fseDreRowsPerPatient.mapValuesTo(mutableMapOf()) { it.value.toMutableList() }.apply {
            invoiceRowsPerPatient.forEach { entry ->
                addUniqueAllToMapList(entry.key, entry.value)
            }
        }.mapValues {
            // invoiceNumber is the parsed Int, so ordering is numeric and a non-numeric number
            // (null) sorts first: "12", "ABC", "3" end up as ABC, 3, 12.
            it.value.sortedBy { row -> row.invoiceNumber }
        }.mapKeys {
            // findPatient may give null; those keys are removed together with patients failing
            // doesPatientMatchInvoiceQueryPredicate, so their rows never appear.
            modelResolver.findPatient(it.key.objectId, it.key.cabinetId)
        }.filterKeys { it != null && doesPatientMatchInvoiceQueryPredicate.apply(it) }
            .entries.map { java.util.AbstractMap.SimpleEntry(formatPatientName(it.key), it.value) }
            .sortedBy { it.key }

        // The entries are a list sorted by formatted name, so two patients with the same name
        // still give two sections; each section is a header row with the name followed by its data
        // rows.
        return rowsPerPatient.flatMap {
            mutableListOf<BridgeInvoiceRow>().apply {
                add(BridgeInvoiceRow.InvoiceToSecureSectionRow(it.key))
                addAll(it.value.map { it.row })
            }
        }
    }

    /**
     * Returns the mapped description of the first HpExecute whose identifier matches, or null when
     * none does.
     */
    private fun findHpDescription(
        hpExecutes: List<HpExecute>,
        invoiceHpExecuteId: CabinetObjIdentifier
    ) = hpExecutes
        .firstOrNull { it.cabinetObjId() == invoiceHpExecuteId }
        ?.let { hpExecute ->
            hpExecuteToHpDescriptionMapper.apply(hpExecute)
        }

    /**
     * Already secured invoices stay listed but are not selectable and get EmptyStatus.
     */
    private fun buildInvoiceRow(
        invoice: InvoiceToSecure,
        hpExecutes: List<HpExecute>,
        securedInvoiceIds: List<CabinetObjIdentifier>
    ): RowHolder {

        val hpDescription = findHpDescription(
            hpExecutes,
            CabinetObjIdentifier.CREATOR.fromSameCabinet(invoice) { hpExecuteId }
        )
        // Linear search of the list, run once per row.
        val isAlreadySecured = invoice.cabinetObjId() in securedInvoiceIds

        return RowHolder(
            patientId = CabinetObjIdentifier.CREATOR.fromSameCabinet(invoice) { patientId },
            invoiceNumber = invoice.invoiceNumber.toIntOrNull(),
            row = BridgeInvoiceRow.InvoiceToSecureDataRow(
                isSelectable = !isAlreadySecured,
                invoiceId = invoice.cabinetObjId(),
                invoiceNumber = CollectionUtils.transformIf(
                    invoice.invoiceNumber,
                    shouldDisplayAd7Hint.apply(invoice.cabinetObjId())
                ) { it + " (ad7)" },
                invoiceDate = dateFormatter.apply(invoice.invoiceDate),
                tags = listOf(
                    when (InvoicingFlowType.fromIndex(invoice.flowType)) {
                        // An unknown flow type, or an empty join when no payer label is produced,
                        // becomes "" and the filter drops it; e.g. FSE_AND_DRE with amoPayingThird
                        // false and amcPayingThird true gives {"FSE + DRE", "AMO"}.
                        InvoicingFlowType.FSE_ONLY -> "FSE"
                        InvoicingFlowType.DRE_ONLY -> "DRE"
                        InvoicingFlowType.FSE_AND_DRE -> "FSE + DRE"
                        else -> ""
                    },
                    listOfNotNull(
                        CollectionUtils.valueIf("AMO", !invoice.amoPayingThird),
                        CollectionUtils.valueIf("AMC", !invoice.amcPayingThird)
                    ).joinToString(" + ")
                ).filter { it.isNotEmpty() }.toSet(),
                hpExecute = hpDescription,
                invoicedAmount = amountFormatter.apply(invoice.totalAmount.toFloat()),
                dueAmount = amountFormatter.apply(invoice.totalPatientToPay.toFloat()),
                state = if (isAlreadySecured) {
                    BridgeInvoiceRow.SecureStatus.EmptyStatus
                } else {
                    // Invoices not yet secured show the SV_DEGRADED status.
                    BridgeInvoiceRow.SecureStatus.SecuredStatus(SecureType.SV_DEGRADED)
                }
            )
        )
    }

    /**
     * Builds one row for a whole group of desynchronized records of the same invoice.
     */
    private fun buildFseDreRow(
        items: List<FseDreDesynchroToSecure>,
        hpExecutes: List<HpExecute>,
        securedInvoiceIds: List<CabinetObjIdentifier>
    ): RowHolder {
        // groupBy never yields an empty group, so first() does not throw; identifiers, number and
        // date come from this record alone and are taken as common to the group.
        val anyRecord = items.first()

        val hpDescription = findHpDescription(
            hpExecutes,
            CabinetObjIdentifier.CREATOR.fromSameCabinet(anyRecord) { hpExecuteId }
        )
        val invoiceId = CabinetObjIdentifier.CREATOR.fromSameCabinet(anyRecord) { invoiceId }
        val isAlreadySecured = invoiceId in securedInvoiceIds

        // Content types are sorted by enum order, so the single tag does not depend on record
        // order. Amounts are summed as Double from 0.0 and then formatted; e.g. 12.5 and 7.5 give
        // 20.0. No due amount is set.
        return RowHolder(
            patientId = CabinetObjIdentifier.CREATOR.fromSameCabinet(anyRecord) { patientId },
            invoiceNumber = anyRecord.invoiceNumber.toIntOrNull(),
            row = BridgeInvoiceRow.InvoiceToSecureDataRow(
                isSelectable = !isAlreadySecured,
                invoiceId = invoiceId,
                invoiceNumber = CollectionUtils.transformIf(
                    anyRecord.invoiceNumber,
                    shouldDisplayAd7Hint.apply(invoiceId)
                ) { it + " (ad7)" },
                invoiceDate = dateFormatter.apply(anyRecord.invoiceDate),
                tags = setOf(
                    items
                        .mapToList { DeprecatedFseDreContentType.fromIndex(it.contentType) }
                        .sorted()
                        .joinToString(" + ") { it.name.uppercase() })
                ,
                hpExecute = hpDescription,
                invoicedAmount = amountFormatter.apply(
                    items
                        .fold(0.0) { acc, record -> acc + record.amount }
                        .toFloat()
                ),
                dueAmount = null,
                state = if (isAlreadySecured) {
                    BridgeInvoiceRow.SecureStatus.EmptyStatus
                } else {
                    // Rows not yet secured carry UnknownStatus instead of a secure type.
                    BridgeInvoiceRow.SecureStatus.UnknownStatus
                }
            )
        )
    }

    /**
     * Joins lastName and firstName with a space, then trims so an empty first name leaves no
     * trailing space, then capitalizes; a null patient gives "".
     */
    private fun formatPatientName(patient: Patient?) = patient
        ?.run { (lastName + " " + patient.firstName).trim() }
        ?.run { capitalizer.apply(this) }
        ?: ""

    /**
     * Keeps the patient key and numeric invoice number used for grouping and ordering next to the
     * row; only row is returned.
     */
    private data class RowHolder(
        val patientId: CabinetObjIdentifier,
        val invoiceNumber: Int?,
        val row: BridgeInvoiceRow
    )

}
