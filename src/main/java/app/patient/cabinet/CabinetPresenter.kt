/*
 * Presenter bound to a CabinetView through its inherited `view`, driven by start/stop.
 */
package app.patient.cabinet

import app.cardreader2.ValueHolder

interface CabinetPresenter: ValueHolder<CabinetView> {

    fun start()

    fun stop()
}
