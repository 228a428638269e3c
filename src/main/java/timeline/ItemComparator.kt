package timeline

import timelineitems.SolsaBexItem.SolsaBexSelectRowCell

/**
 * The items will be sorted by their titles
 */
class ItemComparator : Comparator<SolsaBexSelectRowCell> {
    /**
     * Ascending by title. Items with equal titles keep their input order under a stable sort.
     */
    override fun compare(
        p0: SolsaBexSelectRowCell, p1: SolsaBexSelectRowCell
    ): Int = compareValues(p0.title, p1.title)
}
