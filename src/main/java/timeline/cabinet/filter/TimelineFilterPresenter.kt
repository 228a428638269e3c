package timeline.cabinet.filter

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.models.DisplayableItem

/**
 * A presenter for the timeline filter screen
 */
interface TimelineFilterPresenter : ValueHolder<TimelineFilterView> {
    /**
     * The id of the cabinet to load items from
     */
    var cabinetId : String

    /**
     * Update user selection
     */
    fun updateSelection(selection : List<DisplayableItem>)

    /**
     * The search text has changed
     */
    fun onSearchChanged(search : String)

    /**
     * Apply the selected filter
     */
    fun applyFilter()


    /**
     * Start the presenter
     */
    fun start()

    /**
     * Stop the presenter
     */
    fun stop()



}
