/*
 * Callbacks the infos presenter uses to show text and a loading state.
 */
package app.infos

interface InfosView {
    fun showInfos(infos: String)
    fun showLoading()
    fun hideLoading()
}
