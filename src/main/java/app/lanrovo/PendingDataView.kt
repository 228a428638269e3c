/*
 * Screen states a pending-data presenter can put on its view, plus opening home and dismissing,
 * with each state taking its own flags.
 */
package app.lanrovo

interface PendingDataView {
    fun openHome()

    fun showWarningWithDays(
        isMultiCabinet: Boolean,
        remainingDayCount: Int,
    )

    fun showLoading(
        isMultiCabinet: Boolean,
        isCancellable: Boolean,
    )

    fun showError(isCancellable: Boolean)

    fun dismiss()
    fun showUserState(
        isMultiCabinet: Boolean,
        isCancellable: Boolean,
        user: String,
        isBlocked: Boolean,
    )
}
