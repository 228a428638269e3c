/*
 * Receives the complete tag list loaded for one cabinet.
 */
package cabinet.settings.tags

import timelineitems.SolsaBexItem

interface TagsView {
    fun showTags(items: List<SolsaBexItem>)
}
