/*
 * Presenter contract that holds a LicensesView and is started and stopped by its owner.
 */
package app.licenses

import app.cardreader2.ValueHolder

interface LicensesPresenter : ValueHolder<LicensesView> {
	fun start()
	fun stop()
}
