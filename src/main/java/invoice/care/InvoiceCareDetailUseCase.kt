/*
 * Builds the display row for one invoice care detail. It gathers the execute records of every
 * cabinet in the user context and picks the one whose holderHpId equals the detail's hpExecuteId.
 * That record is mapped to a description, and the remaining fields are copied or converted by the
 * injected transforms into a BridgeInvoiceCareDetailRow.
 */
package invoice.care

import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail
import com.dornebex.albusair.bridge.models.invoice.BridgeTitleContent
import com.dornebex.albusair.models.core.HpExecute
import app.invoice.BridgeInvoiceRow
import app.invoice.BridgeInvoiceRow.BridgeInvoiceCareDetailRow
import app.invoice.StsStatus
import app.invoice.TitleContent
import kotlinx.coroutines.CoroutineDispatcher
import app.mapping.api.Transform
import app.data2.CabinetDataRepository
import app.data2.UserContext
import app.media.SuspendingUseCase

class InvoiceCareDetailUseCase(
    private val userRepository: UserContext,
    private val cabinetRepository: CabinetDataRepository,
    private val hpExecuteToHpDescriptionMapper: Transform<HpExecute, BridgeInvoiceRow.HpDescription>,
    private val bridgeTitleContentToTitleContentMapper: Transform<List<BridgeTitleContent>, List<TitleContent>>,
    private val htmlToCharSequenceMapper: Transform<String, CharSequence>,
    dispatcher: CoroutineDispatcher,
) : SuspendingUseCase<BridgeInvoiceCareDetail, BridgeInvoiceCareDetailRow>(dispatcher) {

    override suspend fun suspendRun(arg: BridgeInvoiceCareDetail): BridgeInvoiceCareDetailRow {
        // Find the execute header corresponding to the hpExecuteId of the care
        val hpExecutes = mutableListOf<HpExecute>()
        // Merges the records of all cabinets into one list, so a match may come from any cabinet;
        // with no cabinets the list stays empty.
        userRepository.cabinets.forEach { cabinet ->
            hpExecutes.addAll(cabinetRepository.findHpExecutes(cabinet.id))
        }

        // find keeps the first match in cabinet order, so if two cabinets share a holderHpId, the
        // earlier cabinet wins.
        val authorSpeRelation = hpExecutes.find { it.holderHpId == arg.hpExecuteId }
        // Without a match, the row gets a null hpExecute instead of failing.
        val hpDescription = if (authorSpeRelation != null) hpExecuteToHpDescriptionMapper.apply(authorSpeRelation) else null

        return BridgeInvoiceCareDetailRow(
            hpExecute = hpDescription,
            stsStatus = StsStatus.fromCode(arg.stsStatus),
            lineNumber = arg.lineNumber,
            stsInfo = arg.stsInfo?.let { htmlToCharSequenceMapper.apply(it) },
            uiInfos = bridgeTitleContentToTitleContentMapper.apply(arg.uiInfos),
            canUpdateAMO = arg.canUpdateAMO,
            canUpdateAMC = arg.canUpdateAMC,
            canUpdateAMCOtherActions = arg.canUpdateAMCOtherActions,
            canUpdateIK = arg.canUpdateIK,
        )
    }
}
