package app.bridge.mapper

import app.data2.NgapRuleRepository
import app.mapping.api.Transform
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeTreatmentCareData
import com.google.gson.Gson
import java.util.Date

/**
 * Label of a treatment care row: the name of the care's ngap with the rule in force at the given date
 * (no date, no rule); a care without an ngap gives "".
 */
class NgapLabelResolver(
    private val gson: Gson,
    private val ngapRuleRepository: NgapRuleRepository,
    private val ngapLabelMapper: Transform<Pair<Ngap, NgapRule?>, String>,
) {
    fun resolveText(arg: Pair<BridgeTreatmentCareData, Date?>): String {
        val ngap = arg.first.ngap?.let { gson.fromJson(it, Ngap::class.java) } ?: return ""
        val rule = arg.second?.let { ngapRuleRepository.findNgapRule(ngap.cabinetId, ngap.id, it) }
        return ngapLabelMapper.apply(ngap to rule)
    }
}
