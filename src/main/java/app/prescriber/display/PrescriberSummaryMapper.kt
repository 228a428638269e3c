/*
 * Builds a list row cell from a Prescriber. The name comes from the injected name mapper. The
 * identifier joins the formatted invoicing number and the cabinet name with a newline and leaves
 * out whichever is missing. Cabinet names are looked up once per id and cached for the life of
 * this mapper.
 */
package app.prescriber.display

import android.content.res.Resources
import app.data2.CabinetModelRepository
import app.ids.ResourceIds
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import app.prescriber4.PrescriberListItem
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.utils.nullIfBlank

class PrescriberSummaryMapper(

    private val resources: Resources,

    private val modelResolver: CabinetModelRepository,

    private val userStateDecider: CabinetFeatureDecider,

    private val invoicingNumberFormatter: Transform<String, String?>,

    private val prescriberToNameMapper: Transform<Prescriber, String>

) : Transform<Prescriber, PrescriberListItem.PrescriberRowCell> {
    // Cabinet names by cabinet id; a cabinet that is not accessible or not found is cached as "".
    private val cabinetNameCache = mutableMapOf<String, String>()

    private fun getCabinetName(cabinetId: String): String? =
        cabinetNameCache.getOrPut(cabinetId) {
            // If the decider disallows, no lookup is made and the empty string is cached, so a
            // later change in permission does not affect an id already seen.
            val cabinet = if (userStateDecider.isAllowed()) modelResolver.findCabinet(cabinetId) else null

            cabinet?.name ?: ""
        }.nullIfBlank()

    /**
     * A blank number, or a formatter that returns null, gives null, which drops this line from the
     * identifier.
     */
    private fun formatInvoicingNumber(prescriber: Prescriber): String? =
        prescriber.invoicingNumber.nullIfBlank()
            ?.let(invoicingNumberFormatter::apply)
            ?.let { resources.getString(ResourceIds.invoicingNumberFormat, it) }

    override fun apply(arg: Prescriber): PrescriberListItem.PrescriberRowCell =
        PrescriberListItem.PrescriberRowCell(
            prescriberId = arg.cabinetObjId(),
            name = prescriberToNameMapper.apply(arg),
            identifier = listOfNotNull(formatInvoicingNumber(arg), getCabinetName(arg.cabinetId)).joinToString("\n"),
            isActive = !arg.isInactive
        )

}
