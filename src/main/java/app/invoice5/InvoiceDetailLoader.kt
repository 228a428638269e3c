/*
 * Turns a Bridge invoice detail into the detail row shown for it. suspendRun copies most fields
 * straight across and converts the codes for secure type, STS status and flow type. It finds the
 * linked HP execute by searching every cabinet of the current user and maps it to a description.
 * It also converts the optional HTML STS info to a CharSequence and derives a set of badge tags
 * through billingBadgeLabels. The class keeps no state between calls; each run reads the
 * repositories afresh.
 */
package app.invoice5

import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.invoice.BridgeInvoiceRow
import app.invoice.StsStatus
import app.invoice.TitleContent
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.utils.CollectionUtils
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the detail row of a Bridge invoice.
 */
class InvoiceDetailLoader(
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteToHpDescriptionMapper: Transform<HpExecute, BridgeInvoiceRow.HpDescription>,
    private val htmlToCharSequenceMapper: Transform<String, CharSequence>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<BridgeInvoiceDetail, BridgeInvoiceRow.BridgeInvoiceDetailRow>(dispatcher) {

    override suspend fun suspendRun(arg: BridgeInvoiceDetail): BridgeInvoiceRow.BridgeInvoiceDetailRow {
        // List flatMap is eager, so the HP executes of every cabinet are loaded before firstOrNull
        // picks the first whose id matches hpExecuteId. When no cabinet holds a match, hpExecute
        // is null.
        val hpExecute = userRepository.cabinets
            .flatMap { cabinet ->
                cabinetRepository.findHpExecutes(cabinet.id)
            }
            .firstOrNull { it.id == arg.hpExecuteId }

        // A missing HP execute leaves hpExecute null in the row rather than failing the load.
        val hpDescription = hpExecute?.let { execute ->
            hpExecuteToHpDescriptionMapper.apply(execute)
        }

        return BridgeInvoiceRow.BridgeInvoiceDetailRow(
            secureType = SecureType.from(arg.secureType),
            invoiceNumber = arg.invoiceNumber,
            beginDate = arg.beginDate,
            endDate = arg.endDate,
            invoiceDate = arg.invoiceDate,
            tags = billingBadgeLabels(arg),
            hpExecute = hpDescription,
            stsStatus = StsStatus.fromCode(arg.stsStatus),
            uiInfos = arg.uiInfos.map { row ->
                TitleContent(row.title, row.content)
            },
            uiDetailsInfos = arg.uiDetailInfos.map { row ->
                TitleContent(row.title, row.content)
            },
            stsInfo = arg.stsInfo?.let { stsInfo ->
                htmlToCharSequenceMapper.apply(stsInfo)
            },
            amoPayingThird = arg.amoPayingThird,
            amcPayingThird = arg.amcPayingThird,
        )
    }

    private fun billingBadgeLabels(arg: BridgeInvoiceDetail): Set<String> {
        // Each of the three known flow types has its own label. Any other value from fromIndex
        // gives an empty label, which the final filter removes.
        val flowLabel = when (InvoicingFlowType.fromIndex(arg.invoicingFlowType)) {
            InvoicingFlowType.FSE_ONLY -> "FSE"
            InvoicingFlowType.DRE_ONLY -> "DRE"
            InvoicingFlowType.FSE_AND_DRE -> "FSE + DRE"
            else -> ""
        }

        // Each label is passed with the negation of its paying-third flag, and null results are
        // dropped by listOfNotNull. If both survive they join as "AMO + AMC"; if neither survives
        // the join is an empty string.
        val coverageLabel = listOfNotNull(
            CollectionUtils.valueIf("AMO", !arg.amoPayingThird),
            CollectionUtils.valueIf("AMC", !arg.amcPayingThird),
        ).joinToString(" + ")

        // Empty labels are filtered out, so the set holds zero, one or two tags.
        return listOfNotNull(flowLabel, coverageLabel).filter { it.isNotEmpty() }.toSet()
    }
}
