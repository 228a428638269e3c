package kilometers.zone

import com.dornebex.albusair.scenes.common.select.item.SelectItemOptions

/**
 * Sets canBeErased to true on the options used when showZones launches the zone picker.
 */
internal object ZoneIntentConfigurer : ((SelectItemOptions) -> Unit) {
	override fun invoke(options: SelectItemOptions) {
		options.canBeErased = true
	}
}
