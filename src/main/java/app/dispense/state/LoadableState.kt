/*
 * Describes four display states of a loadable list, each fixing its own title and background
 * resource ids while the caller supplies the item count text. Subclasses pass only itemsCount, so
 * isDone always takes its default, and the mutable isLoading and error fields start as false and
 * null.
 */
package app.dispense.state

import app.ids.DrawableRes
import app.ids.ResourceIds
import com.dornebex.albusair.sync.io.network.models.WebServiceError

sealed class LoadableState(
    val title: Int,
    val bgImagePath: Int,
    val itemsCount: String,
    val isDone: Boolean = itemsCount.isEmpty(),
    var isLoading: Boolean = false,
    var error: WebServiceError? = null
) {
    class ListEmptyState(
        itemsCount: String
    ) : LoadableState(
        title = ResourceIds.list_empty_title,
        bgImagePath = DrawableRes.list_empty_background,
        itemsCount = itemsCount
    )

    class ListLoadingState(
        itemsCount: String
    ) : LoadableState(
        title = ResourceIds.list_loading_title,
        bgImagePath = DrawableRes.list_loading_background,
        itemsCount = itemsCount
    )

    class ListErrorState(
        itemsCount: String
    ) : LoadableState(
        title = ResourceIds.list_error_title,
        bgImagePath = DrawableRes.list_error_background,
        itemsCount = itemsCount
    )

    class ListSuccessState(
        itemsCount: String
    ) : LoadableState(
        title = ResourceIds.list_success_title,
        bgImagePath = DrawableRes.list_success_background,
        itemsCount = itemsCount
    )

}
