package app.bridge.mapper

import app.data2.NgapRuleRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.google.gson.Gson
import ngap.NgapDescriptor
import java.util.Date

/**
 * Title and note of a treatment care screen: the name of the care's ngap, and its label with the rule in force
 * at the given date; null for a care without an ngap.
 */
class NgapLabelPairResolver(
    private val gson: Gson,
    private val ngapRuleRepository: NgapRuleRepository,
    private val ngapLabelMapper: Transform<Pair<Ngap, NgapRule?>, String>,
) : Transform<Pair<BridgeTreatmentCareData, Date>, NgapDescriptor?> {
    override fun apply(arg: Pair<BridgeTreatmentCareData, Date>): NgapDescriptor? {
        val ngap = arg.first.ngap?.let { gson.fromJson(it, Ngap::class.java) } ?: return null
        val rule = ngapRuleRepository.findNgapRule(ngap.cabinetId, ngap.id, arg.second)
        return NgapDescriptor(ngap.ngapName, ngapLabelMapper.apply(ngap to rule))
    }
}
