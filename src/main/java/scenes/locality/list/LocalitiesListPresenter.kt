/*
 * Loads the localities of one cabinet, filtered by search text when there is some, and tells the
 * view which of three states to show. start creates a fresh Job that parents every coroutine
 * launched here, and stop cancels it so that stopped work stops reaching the view. view and
 * cabinetId must be set before start, which uses them right away. start, reload and search changes
 * all lead to refreshLocalities.
 */
package scenes.locality.list

import app.media.UseCase
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.setAndRefresh
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import locality.LocalityQuery
import locality.LocalityResult

class LocalitiesListPresenter(
    private val hasLocalities: UseCase<String, Boolean>,
    private val getLocalities: UseCase<String, List<LocalityResult>>,
    private val filterLocalities: UseCase<LocalityQuery, List<LocalityResult>>,
    private val fillLocalityDraft: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val dispatcher: CoroutineDispatcher
) : LocalitiesListContract {

    override lateinit var view: LocalitiesListView
    override lateinit var cabinetId: String

    private var search: String? = null

    /**
     * Replaced in start because a cancelled Job cannot take new children.
     */
    private var scope: Job = Job()

    override fun start() {
        scope = Job()
        refreshLocalities()
    }

    override fun stop() {
        scope.cancel()
    }

    override fun onLocalityClicked(localityId: CabinetObjIdentifier) {
        // The chosen locality is turned into a draft id, and the editor opens on that draft.
        CoroutineScope(dispatcher + scope).launch {
            val draftId = fillLocalityDraft.run(localityId)
            view.openLocalityEditor(draftId)
        }
    }

    override fun onSearchChanged(search: String?) {
        setAndRefresh(this::search, search, ::refreshLocalities)
    }

    override fun reload() {
        refreshLocalities()
    }

    override fun onAddLocalityClicked() {
        view.openLocalityCreator(cabinetId)
    }

    private fun refreshLocalities() {
        // Loading is shown at once, before the coroutine starts.
        view.showLoading()
        CoroutineScope(dispatcher + scope).launch {
            val localities = process()
            if (localities.isNotEmpty())
                view.showLocalities(localities)
            else if (hasLocalities.run(cabinetId))
                view.showNoMatchingLocalities()
            else
                view.showNoLocalities()
        }
    }

    // Falls back to the full list when there is no search text or the filter returns null.
    private suspend fun process(): List<LocalityResult> {
        val search = search?.nullIfBlank()
        if (search != null) {
            val result =
                filterLocalities.run(LocalityQuery(cabinetId, search))
            if (result != null)
                return result
        }
        return getLocalities.run(cabinetId)
    }

}
