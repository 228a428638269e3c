/*
 * Declares the operations a prescriber form presenter offers: lifecycle calls, setters for each
 * form field and filter, and selection of prescribers, localities and a cabinet. It extends
 * ValueHolder parameterized with PrescriberView, which ties every presenter to the view contract
 * declared alongside it.
 */
package app.prescriber.form

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.core.CommonPrescriber
import com.dornebex.albusair.models.enums.HadSsiadInvoicingMode
import com.dornebex.albusair.models.enums.PracticeMode
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriberPresenter: ValueHolder<PrescriberView> {
    fun start()
    fun stop()
    fun refresh()

    fun setEnabled(enabled: Boolean)
    fun setChecked(isChecked: Boolean)
    fun showPrescriber(prescriber: CommonPrescriber)
    fun setInvoicingMode(mode: HadSsiadInvoicingMode)

    fun setCabinetNumber(value: String)
    fun setStructureName(value: String)
    fun setPrescriberNumber(value: String)
    fun setLabel(value: String)
    fun setPracticeMode(mode: PracticeMode)
    fun setSearchText(value: String)
    fun setInactiveFilter(isInactive: Boolean)
    fun setSpeciality(speciality: SpecialityCode)
    fun setPrescriberName(value: String)
    fun setAddress(value: String)
    fun setPostcode(value: String)
    fun setCity(value: String)
    fun setEmail(value: String)
    fun setFax(value: String)
    fun setDisplayedValue(value: String)
    fun setFilterText(value: String)
    fun setVisible(visible: Boolean)
    fun selectPrescriber(id: String)
    /**
     * Unlike selectPrescriber, this takes a nullable id, so implementations must accept null as a
     * valid argument.
     */
    fun selectLocality(localityId: String?)

    fun showPrescriberList()
    fun clearSelection()
    /**
     * This is the only member that returns a value; every other member returns Unit.
     */
    fun getCabinetIdentifier(): CabinetObjIdentifier
    fun setNumber(value: String)
    fun setLoading(loading: Boolean)
    fun showCabinet(cabinetIdentifier: CabinetObjIdentifier)
}
