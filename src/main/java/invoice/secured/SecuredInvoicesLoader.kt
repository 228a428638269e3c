/*
 * Turns the invoices awaiting securing across the user's cabinets into a flat list of rows: one
 * section row per patient, followed by that patient's invoice rows. suspendRun gathers the shared
 * lookups once: cabinet ids, HP executes, associated signatory ids and the ids of already secured
 * invoices. It hands them to buildRow for each invoice, tagging each row with its patient key in a
 * RowHolder. The rows are then grouped by patient, resolved to patients, filtered, named and
 * sorted into sections.
 */
package invoice.secured

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.data2.UserContext
import app.invoice.BridgeInvoiceRow
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.permission.CabinetFeatureDecider
import app.settings.AppPreferences
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.keepIf
import com.dornebex.albusair.utils.transformIf
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.util.Date

/**
 * Loads the invoices to secure for the user's cabinets, as rows grouped under
 * one section row per patient, the sections ordered by patient name.
 */
internal class SecuredInvoicesLoader(
    private val invoiceRepository: InvoiceRepository,
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val settingsRepository: AppPreferences,
    private val modelResolver: CabinetModelRepository,
    private val userStateDecider: CabinetFeatureDecider,
    private val hpExecuteToHpDescriptionMapper: Transform<HpExecute, BridgeInvoiceRow.HpDescription>,
    private val cabinetIdToSignatoryHpIdMapper: Transform<String, String?>,
    private val capitalizer: Transform<String, String?>,
    private val dateFormatter: Transform<Date, String>,
    private val amountFormatter: Transform<Float, String>,
    private val doesPatientMatchInvoiceQueryPredicate: Predicate<Patient>,
    private val shouldDisplayAd7Hint: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<Void?, List<BridgeInvoiceRow>>(dispatcher) {

    /**
     * Builds one invoice row and keeps its cabinet-scoped patient key beside it, so that
     * suspendRun can group rows by patient afterwards.
     */
    private fun buildRow(
        invoice: InvoiceToSecure,
        hpExecutes: List<HpExecute>,
        securedInvoiceIds: List<CabinetObjIdentifier>,
        forAssociatedHp: Boolean
    ): RowHolder {
        // Matches on both cabinet and object id, so an execute from another cabinet with the same
        // id is not picked; when nothing matches, the row's hpExecute is null.
        val hpExecute = hpExecutes.firstOrNull { execute ->
            execute.cabinetObjId() == CabinetObjIdentifier.fromSameCabinet(invoice) { hpExecuteId }
        }
        val hpDescription = hpExecute?.let { hpExecuteToHpDescriptionMapper.apply(it) }
        val invoiceSecured = securedInvoiceIds.contains(invoice.cabinetObjId())

        // A row is selectable only when all three hold: the decider reports not synced, no
        // finalized secured FSE/DRE points to this invoice, and its signatory is one of the
        // associated HPs.
        val enableCreateFse = userStateDecider.isSynced().not() && invoiceSecured.not() && forAssociatedHp

        return RowHolder(
            patientId = CabinetObjIdentifier.fromSameCabinet(invoice) { patientId },
            row = BridgeInvoiceRow.InvoiceToSecureDataRow(
                isSelectable = enableCreateFse,
                invoiceId = invoice.cabinetObjId(),
                invoiceNumber = transformIf(invoice.invoiceNumber, shouldDisplayAd7Hint.apply(invoice.cabinetObjId())) { "$it (ad7)" },
                invoiceDate = dateFormatter.apply(invoice.invoiceDate),
                tags = listOf(
                    when (InvoicingFlowType.fromIndex(invoice.flowType)) {
                        // Any other flow type yields an empty tag, which the filter below removes
                        // along with an empty AMO/AMC tag.
                        InvoicingFlowType.FSE_ONLY -> "FSE"
                        // The second tag lists each party that is not paying third: with both
                        // flags false it is "AMO + AMC", and with both true it is empty and
                        // dropped.
                        InvoicingFlowType.DRE_ONLY -> "DRE"
                        // toSet after the filter means at most two tags, and never an empty one.
                        InvoicingFlowType.FSE_AND_DRE -> "FSE + DRE"
                        else -> ""
                    },
                    listOfNotNull(
                        keepIf("AMO", !invoice.amoPayingThird),
                        keepIf("AMC", !invoice.amcPayingThird)
                    ).joinToString(" + ")
                ).filter { it.isNotEmpty() }.toSet(),
                hpExecute = hpDescription,
                invoicedAmount = amountFormatter.apply(invoice.totalAmount.toFloat()),
                dueAmount = amountFormatter.apply(invoice.totalPatientToPay.toFloat()),
                state = when {
                    invoiceSecured -> BridgeInvoiceRow.SecureStatus.EmptyStatus
                    else -> BridgeInvoiceRow.SecureStatus.SecuredStatus(
                        secureType = when {
                            // An associated signatory gives SV_RALLENO, and any other signatory
                            // gives SV_DESYNCHRO.
                            forAssociatedHp -> SecureType.SV_RALLENO
                            else            -> SecureType.SV_DESYNCHRO
                        }
                    )
                },
            )
        )
    }

    /**
     * The argument is ignored; every input comes from the injected repositories.
     */
    override suspend fun suspendRun(arg: Void?): List<BridgeInvoiceRow> {
        // Every later lookup is scoped to these cabinets only.
        val cabinetIds = userRepository.cabinets.map(Cabinet::id)
        // Executes from all cabinets go into one list; buildRow separates them by cabinet when
        // matching.
        val hpExecutes = cabinetIds.flatMap(cabinetRepository::findHpExecutes)
        // Cabinets for which the mapper returns null add no id, so their invoices never count as
        // belonging to an associated HP.
        val associatedHpIds = cabinetIds.mapNotNull(cabinetIdToSignatoryHpIdMapper::apply)
        // Only finalized FSE/DREs count as secured here, keyed by the invoice they point to in the
        // same cabinet.
        val securedInvoiceIds = invoiceRepository.findSecuredFseDresByFilter(InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED).map { securedFseDre: SecuredFseDre ->
            CabinetObjIdentifier.fromSameCabinet(securedFseDre) { invoiceId }
        }
        // SV_MOBILE invoices come first and SV_VISITE invoices follow. They are then ordered by
        // invoice number read as an integer. A non-numeric number becomes null and sorts first, so
        // "10", "9", "A1" ends up as "A1", "9", "10". The sort is stable, so ties keep the fetch
        // order.
        val syncedCabinetInvoiceRows: List<RowHolder> = (
                invoiceRepository.getInvoicesToSecure(
                    secureType = SecureType.SV_MOBILE
                ) + invoiceRepository.getInvoicesToSecure(
                    secureType = SecureType.SV_VISITE
                )
                ).let { invoices ->
                if (settingsRepository.isRetryEnabled()) {
                    // With retry enabled, only invoices signed by an associated HP stay. Otherwise
                    // every invoice is kept, and buildRow's forAssociatedHp decides selectability
                    // and secure type instead.
                    invoices.filter { invoice ->
                        associatedHpIds.contains(invoice.signatoryHpId)
                    }
                } else invoices
        }.sortedWith { invoice1, invoice2 ->
            compareValues(invoice1.invoiceNumber.toIntOrNull(), invoice2.invoiceNumber.toIntOrNull())
        }.map { invoice ->
            buildRow(
                invoice = invoice,
                hpExecutes = hpExecutes,
                securedInvoiceIds = securedInvoiceIds,
                forAssociatedHp = invoice.signatoryHpId in associatedHpIds
            )
        }
        // Rows keep the invoice-number order within each patient group. Patients that cannot be
        // found, or that fail the query predicate, are dropped with all their rows. Groups are
        // then labelled by display name, and the sections sort by that string in natural order.
        return syncedCabinetInvoiceRows.groupBy(
            keySelector = RowHolder::patientId, valueTransform = RowHolder::row
        ).mapKeys { entry ->
            modelResolver.findPatient(entry.key.objectId, entry.key.cabinetId)
        }.filter { entry ->
            entry.key?.let(doesPatientMatchInvoiceQueryPredicate::apply) ?: false
        }.map { entry ->
            entry.key?.run {
                // The name is "lastName firstName". A null result from the capitalizer becomes an
                // empty name.
                capitalizer.apply("$lastName $firstName".trim())
            }.orEmpty() to entry.value
        }.sortedBy { it.first }.flatMap { entry ->
            listOf(BridgeInvoiceRow.InvoiceToSecureSectionRow(entry.first)) + entry.second
        }
    }

    /**
     * The patient key is carried beside the row only for grouping; only the row itself reaches the
     * result.
     */
    private data class RowHolder(
        val patientId: CabinetObjIdentifier,
        val row: BridgeInvoiceRow
    )
}
