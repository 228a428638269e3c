/*
 * Substitute rows paired with selected identifiers keyed by string.
 */
package app.cabinet.query

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class HpSubstituteRows(
    val rows: List<SubstituteRow>,
    val selections: Map<String, CabinetObjIdentifier>,
)
