/*
 * A row carrying a timeframe and a label text.
 */
package app.soltelor

data class RdvRowSection(val state: RdvTimeframe, val label: String): RdvRow()
