/*
 * Stores the chosen zone id, or an empty string when null, then reloads zones and displays the
 * updated Rdv.
 */
package brivovo

internal class ZoneChosenCoroutine(private val presenter: BrivoVoPresenter, private val zoneId: String?) {
  suspend fun run() {
    val rdv = presenter.updateRdvProperty(ZoneIdProperty, zoneId ?: "")
    val zones = presenter.callLoadZones()
    presenter.callDisplayZone(rdv, zones)
  }
}
