/*
 * Lets the user pick which zones of a cabinet filter the timeline, keeping the choice as a set of
 * zone ids. start loads the saved ids from the store and then triggers a load. Each search change
 * reloads the zones, and updateSelection merges the view's picks into the set. applyFilter saves
 * the set and closes the screen. displayedIds remembers the ids of the last list shown, so a pick
 * made under one search does not drop ids hidden by that search.
 */
package timeline.cabinet.filter

import android.content.res.Resources
import app.ids.ResourceIds
import app.media.UseCase
import com.dornebex.albusair.scenes.common.models.DisplayableItem
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.prependItem
import com.dornebex.albusair.utils.runIf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timeline.filter.TimelineZoneFilterStore
import zone.ZoneQuery

/**
 * The default implementation of the timeline filter presenter
 */
class SelectCabinetTimelineFilterPresenter constructor(
    private val resources: Resources,
    private val findZones: UseCase<ZoneQuery, List<DisplayableItem>>,
    private val filterRepository: TimelineZoneFilterStore,
    private val dispatcher: CoroutineDispatcher
) : TimelineFilterPresenter {

    override lateinit var view: TimelineFilterView

    override lateinit var cabinetId: String

    private var job: Job? = null

    private val selectedNames = mutableSetOf<String>()
    private var searchText = ""
    private var displayedIds = emptySet<String>()

    private fun reload(){
        // The previous load is cancelled first, so an older query is asked to stop before a newer
        // one takes its place.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            // A blank search becomes a null query. A whitespace-only search such as "  " therefore
            // queries with null, yet it gets no extra empty-id entry, because it is not empty.
            val items = findZones.run(ZoneQuery(cabinetId, searchText.nullIfBlank()))
            // Without a search, the list starts with an extra entry that has an empty id
            val displayItems = items.runIf(searchText.isEmpty()){ prependItem(DisplayableItem("", resources.getString(ResourceIds.noZoneLabel))) }

            if (searchText.isEmpty()) {
                // This runs only without a search, so the field stays as it was while searching.
                // The count includes the extra entry: 15 zones plus it makes 16, so the field
                // shows, while 14 zones give 15, so it stays hidden.
                view.setSearchVisible(isEnabled = searchText.isEmpty() && displayItems.size > 15)
            }

            // Checked items keep list order. The empty-id entry counts as checked if an empty id
            // is in the set.
            val selection = mutableListOf<DisplayableItem>()
            displayItems.forEach {
                if(selectedNames.contains(it.id)) selection.add(it)
            }

            // This records what is now shown, so that updateSelection replaces only these ids.
            displayedIds = displayItems.map { it.id }.toSet()
            view.showZones(displayItems, selection)
        }
    }

    override fun updateSelection(selection : List<DisplayableItem>) {
        // Replaces the selected ids among the shown items with those given; hidden ones are kept.
        selectedNames.removeAll(displayedIds)
        // For example, with ids a and b shown, a set of {a, c} and [b] passed in, removal leaves
        // {c} and the result is {b, c}.
        selectedNames.addAll(selection.map { it.id })
    }

    override fun onSearchChanged(search: String) {
        searchText = search
        reload()
    }

    override fun applyFilter() {
        // Every id in the set is saved, including ids that the current search hides.
        filterRepository.saveZoneIds(cabinetId, selectedNames)
        view.finishScreen()
    }


    override fun start() {
        // The set is rebuilt from the store on each start, discarding unsaved picks, and reload
        // comes after so the first list is already checked.
        selectedNames.clear()
        selectedNames.addAll(filterRepository.loadZoneIds(cabinetId).map { it.objectId })

        reload()
    }

    override fun stop() {
        job?.cancel()
    }

}
