/*
 * Drives the patient selection screen, including an optional cabinet filter and a search text.
 */
package app.patient.select

import app.cardreader2.ValueHolder

interface SelectPatientContract : ValueHolder<SelectPatientView> {
    fun setCabinetId(cabinetId: String?)
    fun onCabinetClick(cabinetId: String)
    fun onAddPatientClick()
    fun onSearch(search: String?)
    fun start()
    fun stop()
}
