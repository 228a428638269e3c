/*
 * Presenter contract for the work-accident screen: it takes AtInfosData and the entered code,
 * checks Atmp codes and refreshes the view on start.
 */
package prescription.workaccident

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.prescription.edit.payment.context.type.at.models.AtInfosData

interface WorkAccidentPresenter : ValueHolder<WorkAccidentView> {
    fun setData(data: AtInfosData)
    fun setCurrentCode(value: String)
    fun markAmoCodeExists(code: String)
    fun lookupAtmpCode(code: String)

    fun start()
    fun stop()
}
