/*
 * Presenter contract for an NGAP search. Setters supply the search parameters, start and stop
 * bound the active period, and results go to the held NgapListDisplay.
 */
package app.ngap.select

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.PrescriptionType
import java.util.Date

interface NgapSelectView : ValueHolder<NgapListDisplay> {
    fun start()
    fun stop()
    fun setCabinetId(searchId: String)
    fun setMinDate(minDate: Date?)
    fun setCareBeginDate(careBeginDate: Date)
    fun setPrescriptionType(prescriptionType: PrescriptionType)
    fun setReadOnly(readOnly: Boolean)
    fun search(search: String?)
    fun setMaxDate(maxDate: Date?)
}
