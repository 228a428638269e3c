/*
 * Callback the presenter calls when its model is missing or marked deleted.
 */
package deletion.warning

interface WarningDeletionView {
    fun onDeletionRequired()
}
