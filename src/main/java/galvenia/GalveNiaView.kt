package galvenia

import app.invoice.TitleContent

/**
 * Contract for the amc routing view that displays information for the amc
 * flow.
 *
 * @see [GalveNiaPresenter]
 */
interface GalveNiaView {

    /**
     * Displays the specified [String] as the title of the screen
     */
    fun showTitle(title: String)

    /**
     * Displays the specified list of [TitleContent] representing the amc
     * routing rows to be displayed
     */
    fun showRoutingRows(galveNiaDetailRows: List<TitleContent>)
}
