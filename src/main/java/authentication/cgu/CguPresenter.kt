/*
 * Presenter contract for the terms screen; its view property comes from ValueHolder.
 */
package authentication.cgu

import app.cardreader2.ValueHolder

interface CguPresenter : ValueHolder<CguView> {
    fun start()
    fun stop()
    fun validateCGU()
}
