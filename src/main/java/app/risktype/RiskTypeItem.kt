package app.risktype

import com.dornebex.albusair.scenes.prescription.edit.models.EditingRiskType

/** A risk type offered on the care type screen: its label and the type it stands for. */
data class RiskTypeItem(val title: String, val type: EditingRiskType)
