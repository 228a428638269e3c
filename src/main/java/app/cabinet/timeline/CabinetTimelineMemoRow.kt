/*
 * Models memo timeline rows as a closed set: section and zone label rows, and item rows carrying a
 * voice memo with its zone, formatted date and hour, raw date, and display name and color.
 */
package app.cabinet.timeline

import app.timeline3.VoiceMemo
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import java.util.Date

sealed class CabinetTimelineMemoRow {
	data class SectionRow(val label: String) : CabinetTimelineMemoRow()
	data class ZoneRow(val label: CharSequence) : CabinetTimelineMemoRow()
	data class ItemRow(
			val itemId: CabinetObjIdentifier,
			val zone: DisplayableItem,
			val date: String,
			val dateTime: Date,
			val hour: String,
			val hpName: String,
			val hpColor: Int,
			val memo: VoiceMemo
	) : CabinetTimelineMemoRow()
}
