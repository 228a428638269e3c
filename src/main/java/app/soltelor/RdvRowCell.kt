/*
 * A row carrying its timeframe, date and hours text, and identifier.
 */
package app.soltelor

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class RdvRowCell(val state: RdvTimeframe, val date: String, val hours: String, val rdvId: CabinetObjIdentifier): RdvRow()
