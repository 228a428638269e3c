/*
 * Wraps another TerminalOperations and removes selected tag groups from the ReaderData before it
 * reaches the inner formatInvoice and secureInvoice calls; every other operation passes through
 * unchanged.
 */
package app.invoicing

import app.ble.api.CallResult
import app.ble.api.ReaderData
import app.ble.api.TerminalOperations
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import org.koin.core.component.KoinComponent

class TagFilteringReaderInterface(innerInterface: TerminalOperations): DelegatingReaderInterface(innerInterface) {

    override suspend fun formatInvoice(
        flowType: InvoicingFlowType,
        secureType: SecureType,
        data: ReaderData,
        cardType: TerminalOperations.CardTypes.CardType
    ): CallResult<ReaderData> {
        return super.formatInvoice(flowType, secureType, filterAllowedTags(data), cardType)
    }

    override suspend fun secureInvoice(
        nologSituation: String,
        invoicingNumber: String,
        data: ReaderData
    ): CallResult<ReaderData> {
        return super.secureInvoice(nologSituation, invoicingNumber, filterAllowedTags(data))
    }

    private fun filterAllowedTags(data: ReaderData): ReaderData {
        val list = data.groups.toMutableList()
        // Groups whose id appears in allowedTags are dropped, not kept: groups with ids 3710 and
        // 42 leave only the group with id 42. Empty input gives an empty ReaderData.
        list.removeAll { allowedTags.contains(it.id) }
        return ReaderData(list)
    }

    companion object FACTORY : KoinComponent {
        fun TerminalOperations.create() = TagFilteringReaderInterface(this)

        /**
         * This list lives in the companion, so every instance filters by the same ids.
         */
        private val allowedTags = listOf(3710, 3715, 3720, 3725, 3730, 3731, 3740, 3750, 3760, 3770)
    }
}
