/*
 * Lists what the presenter can ask of the locality list screen: loading, three result states, and
 * opening the editor or creator.
 */
package scenes.locality.list

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import locality.LocalityResult

interface LocalitiesListView {

    fun showLoading()

    fun showLocalities(rows: List<LocalityResult>)

    fun showNoLocalities()

    fun showNoMatchingLocalities()

    fun openLocalityEditor(draftId: CabinetObjIdentifier)

    fun openLocalityCreator(cabinetId: String)

}
