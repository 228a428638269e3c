/*
 * Presenter contract that holds a SoldafenView; setTeleconsultationResult supplies the result that
 * start acts on.
 */
package app.soldafen.device

import app.cardreader2.ValueHolder
import patient.data.TeleconsultationState

interface SoldafenPresenter : ValueHolder<SoldafenView> {
    fun start()
    fun stop()

    fun setTeleconsultationResult(result: TeleconsultationState.TeleconsultationResult)
}
