/*
 * Closed set of substitute list rows: a plain named cabinet row, or an HP row with identifier,
 * enabled flag, colors and initials.
 */
package app.cabinet.query

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class SubstituteRow {
    data class CabinetSubstituteRow(val name: String): SubstituteRow()
    data class HpSubstituteRow(
        val hpExecuteId: CabinetObjIdentifier,
        val isEnabled: Boolean,
        val colors: List<Int>,
        val initials: String,
        val name: String,
    ): SubstituteRow()
}
