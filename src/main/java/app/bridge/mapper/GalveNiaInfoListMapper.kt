/*
 * Maps routing info data into GalveNiaRow display rows, one per routing entry and in the same
 * order. The list-level type picks which field fills the code column. Each entry's convention type
 * picks how the address text is joined and which label resource goes with it.
 */
package app.bridge.mapper

import com.dornebex.albusair.bridge.models.invoice.amc.GalveNiaInfoGetterType
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeListGalveNiaInfoData
import com.dornebex.albusair.scenes.invoice.amc.rooting.list.GalveNiaListAdapter.GalveNiaRow
import app.ids.ResourceIds
import app.mapping.api.Transform

class GalveNiaInfoListMapper :
    Transform<BridgeListGalveNiaInfoData, List<GalveNiaRow>> {

    override fun apply(arg: BridgeListGalveNiaInfoData): List<GalveNiaRow> {
        return arg.routingInfos.map {
            // arg.type is the same for every entry, so all rows use the same code-column choice.
            val type = GalveNiaInfoGetterType.from(arg.type)
            // Directory calls show amcCode, convention selections show the signatory name, and any
            // other type or a null field gives an empty string.
            val amcCode = when (type) {
                GalveNiaInfoGetterType.AMC_DIRECTORY_CALL -> it.amcCode
                GalveNiaInfoGetterType.AMC_CONVENTION_SELECTION -> it.signatoryName
                else -> null
            } ?: ""
            val conventionType = it.conventionType.orEmpty()
            val secondaryCriteria = it.secondaryEndPoint.orEmpty()
            // Blank parts are skipped before joining, so separators never double up; for example,
            // routing code "A", a blank host and domain "B" give "A | B".
            val dreAddress = when (it.conventionType) {
                "RO" -> listOf(it.amcCode, it.amcDesignation)
                    .filterNot { s -> s.isNullOrBlank() }
                    .joinToString(" ")

                else -> listOf(it.routingCode, it.hostIdentifier, it.domaineName)
                    .filterNot { s -> s.isNullOrBlank() }
                    .joinToString(" | ")
            }
            // A null conventionType falls to the routing label here, matching the address branch
            // above, while the convention column shows an empty string.
            val dreAddressLabel = when (it.conventionType) {
                "RO" -> ResourceIds.amcDesignationLabel
                else -> ResourceIds.routingAddressLabel
            }
            GalveNiaRow(amcCode, conventionType, secondaryCriteria, dreAddress, dreAddressLabel)
        }
    }
}
