/*
 * The three outcomes that SoldafenPresenterImpl.start can pick: one of two messages, or closing
 * the screen.
 */
package app.soldafen.device

interface SoldafenView {
    fun showNoSubscription()
    fun showNoApp()

    fun close()
}
