package timeline.cabinet.filter

import com.dornebex.albusair.scenes.common.models.DisplayableItem

/**
 * The view for the timeline filter screen
 */
interface TimelineFilterView {
    /**
     * Show the given zones, with the given selection checked
     */
    fun showZones(zones : List<DisplayableItem>, selection : List<DisplayableItem> )

    /**
     * Finish the screen
     */
    fun finishScreen()

    /**
     * Show or hide the search field
     */
    fun setSearchVisible( isEnabled : Boolean)
}
