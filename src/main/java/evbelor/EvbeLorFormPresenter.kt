/*
 * After stop, saves from onValidateClick run only once start is called again.
 */
package evbelor

import app.cardreader2.ValueHolder
import timeline.settings.SolsaBexFormData

interface EvbeLorFormPresenter : ValueHolder<EvbeLorFormView> {
    fun start()
    fun stop()
    fun onValidateClick(data: SolsaBexFormData)
}
