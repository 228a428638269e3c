/*
 * Receives either a list of positions or the news that none exist.
 */
package app.patient.gps

import position.GrabbedPosition

interface GpsPositionView {
	fun showPositions(positions: List<GrabbedPosition>)
	fun showNoPositions()
}
