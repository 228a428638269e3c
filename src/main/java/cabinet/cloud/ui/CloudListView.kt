/*
 * Contract for the list screen: loading indicator, cabinet name, file rows, cloud sections, empty
 * state and edit mode.
 */
package cabinet.cloud.ui

import app.cloud.CloudSection
import app.messages2.StickyMessageRow

interface CloudListView {
    fun showLoading()
    fun hideLoading()
    fun showCabinet(cabinet: String)
    fun showFiles(items : List<StickyMessageRow>)

    fun showEmptyState()

    fun showItems(items: List<CloudSection>)

    fun setEditable(isEnabled: Boolean)
}
