/*
 * Terms screen that the presenter drives, offering a current and a legacy display.
 */
package authentication.cgu

interface CguView {
    val presenter: CguPresenter
    fun showLegacyCgu()
    fun showCgu()
}
