/*
 * Finds an NGAP by object and cabinet id, converts it to JSON with the cabinet model mapper, and
 * reports whether the NGAP rule found for the given date requires an agreement. The rule is looked
 * up with the NGAP's own cabinet id and id.
 */
package app.bridge.mapper

import app.data2.CabinetModelRepository
import app.data2.NgapRuleRepository
import app.mapping.api.Transform
import app.ngap.JsonNgap
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Date

class NgapAgreementResolver(
    private val modelResolver: CabinetModelRepository,
    private val ngapRepository: NgapRuleRepository,
    private val cabinetModelMapper: Transform<CabinetModel, JsonElement>,
) : Transform<Pair<CabinetObjIdentifier, Date>, JsonNgap> {

    override fun apply(arg: Pair<CabinetObjIdentifier, Date>): JsonNgap {
        // If the NGAP is not found, the result is an empty JSON object with false, and a missing
        // rule also gives false.
        return modelResolver
            .findNgap(arg.first.objectId, arg.first.cabinetId)
            ?.let { ngap ->
                val rule = ngapRepository.findNgapRule(
                    ngap.cabinetId,
                    ngap.id,
                    arg.second
                )
                JsonNgap(
                    json = cabinetModelMapper.apply(ngap).asJsonObject,
                    agreementRequired = rule?.agreementRequired == true,
                )
            } ?: JsonNgap(JsonObject(), false)
    }

}
