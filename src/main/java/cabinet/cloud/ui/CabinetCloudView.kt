/*
 * Contract for a cloud cabinet screen holding a CloudListView, with refresh, sync, lifecycle and
 * empty/error/document display calls.
 */
package cabinet.cloud.ui

import app.cloud.CloudDocumentQuery
import app.cardreader2.ValueHolder

interface CabinetCloudView : ValueHolder<CloudListView> {
    fun setRefreshing(isEnabled: Boolean)
    fun setSyncEnabled(isEnabled: Boolean)

    fun start()
    fun stop()

    fun showEmpty()
    fun showError()
    fun showDocument(query: CloudDocumentQuery)
}
