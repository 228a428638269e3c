/*
 * Display operations for the kilometre zone screen: loading and error states, the zone picker with
 * its selection, each kilometre count, the cabinet, locality and zip code fields, the type picker,
 * and an empty state.
 */
package kilometers.zone

import com.dornebex.albusair.models.enums.KilometersMainType
import com.dornebex.albusair.scenes.common.models.DisplayableItem

interface KilometersZoneView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showZones(zones: List<DisplayableItem>, currentZone: String)
    fun clearFields()
    fun showZone(zone: String)
    fun showKmSpecial(kmSpecial: Int)
    fun showKmMountain(kmMountain: Int)
    fun showKmPlain(kmPlain: Int)
    fun showCabinetName(cabinetName: String)
    fun showLocality(locality: String)
    fun showZipCode(zipCode: String)
    fun showTypes(types: List<KilometersMainType>, selection: KilometersMainType)
    fun showEmptyState()
    fun hideEmptyState()
}
