/*
 * Pairs a has-selection flag with the selection text for zones.
 */
package app.cabinet.timeline

data class ZoneSelection(val hasSelection: Boolean, val selection: String)
