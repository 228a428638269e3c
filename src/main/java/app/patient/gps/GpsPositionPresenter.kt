/*
 * Drives the GPS position dialog for one cabinet between start and stop.
 */
package app.patient.gps

import app.cardreader2.ValueHolder

interface GpsPositionPresenter : ValueHolder<GpsPositionView> {
	fun setCabinetId(cabinetId: String)
	fun start()
	fun stop()
}
