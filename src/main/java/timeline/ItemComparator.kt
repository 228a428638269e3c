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
        first: SolsaBexSelectRowCell, second: SolsaBexSelectRowCell
    ): Int = compareValues(first.title, second.title)
}
