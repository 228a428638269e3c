/*
 * Receives zone labels to display and the chosen zone id, possibly null.
 */
package app.prescription.zone

interface SelectZoneView {

    fun showZones(zones: List<CharSequence>)
    fun returnZoneId(zoneId: String?)
}
