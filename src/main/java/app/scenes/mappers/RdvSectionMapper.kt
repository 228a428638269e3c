package app.scenes.mappers

import app.mapping.api.Transform
import app.soltelor.RdvRow
import app.soltelor.RdvRowCell
import app.soltelor.RdvRowSection
import app.soltelor.RdvRows
import app.soltelor.RdvTimeframe
import com.dornebex.albusair.models.rdv.Rdv
import java.util.Date

/**
 * Mapper that transforms a list of RDVs into a [RdvRows].
 */
class RdvSectionMapper(
    /**
     * The [Transform] holding the logic for determining the item state from its date.
     */
    private val stateResolver: Transform<Date, RdvTimeframe>,
    /**
     * The date formatter used for transforming the RDV date to readable.
     */
    private val dateFormatter: Transform<Date, String?>,
    /**
     * The date formatter used for the section title of the RDVs of today.
     */
    private val todayFormatter: Transform<Date, String?>,
    /**
     * The date formatter used for the section title of the other RDVs.
     */
    private val dateMonthFormatter: Transform<Date, String?>,
    /**
     * The hours resolver used for transforming the RDV to readable hours.
     */
    private val hoursResolver: Transform<Rdv, String?>
) : Transform<List<Rdv>, RdvRows> {

    /**
     * Maps a list of Rdvs to a RdvRows.
     * It returns a RdvRows.
     *
     * @param arg         The list of rdvs the mapper is working on.
     */
    override fun apply(arg: List<Rdv>): RdvRows {
        // Section headers and cells share this list in display order, so an index here counts both
        // kinds of row.
        val rows: MutableList<RdvRow> = mutableListOf()
        var lastSection: RdvRowSection? = null
        // Index of the first TODAY row. It is taken before that item's header is added, so it
        // points at the new header when one starts there. Example: first TODAY row at 5 gives
        // focus 4, at 0 gives 0, and with no TODAY row the focus is 0.
        var focusedPosition: Int? = null

        arg.forEach {

            val state = stateResolver.apply(it.rdvDateTime)
            val sectionText = when(state) {
                RdvTimeframe.TODAY -> {
                    // Only the first TODAY item sets the focus; later ones keep it.
                    if (focusedPosition == null) {
                        focusedPosition = rows.size
                    }
                    todayFormatter.apply(it.rdvDateTime)
                }
                else -> dateMonthFormatter.apply(it.rdvDateTime)
            }

            // A header is added only when the title differs from the previous header's. Equal
            // titles that are not next to each other each get their own header. A null title on
            // the first item adds no header, because a missing lastSection also reads as null.
            if (lastSection?.label != sectionText) {
                RdvRowSection(
                    state = state,
                    label = sectionText.orEmpty()
                ).also { section ->
                    rows.add(section)
                    lastSection = section
                }
            }

            // Create the cell
            RdvRowCell(
                state = state,
                date =  dateFormatter.apply(it.rdvDateTime).orEmpty(),
                hours = hoursResolver.apply(it).orEmpty(),
                rdvId = it.cabinetObjId()
            ).also { cell ->
                rows.add(cell)
            }
        }

        // Focus the row just before the first row of today.
        return RdvRows(
            rows = rows,
            focusedPosition = focusedPosition?.let { maxOf(0, it - 1) } ?: 0,
            lastSection = lastSection
        )
    }
}
