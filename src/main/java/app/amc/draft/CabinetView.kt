package app.amc.draft

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

/**
 * View side of the cabinet screen. As a ValueHolder it carries a CabinetPresenter.
 */
interface CabinetView : ValueHolder<CabinetPresenter> {
    fun showPatientName(value: String)
    fun showDocument(descriptor: DocumentDescriptor)
    fun scrollToSection(scrollTo: Boolean)
    fun showPatientStatus(value: String)
    fun showLoading()
    fun showPeriod(period: Period)
    fun showAmcData(data: AmcData)
    fun showAmcNumber(value: String)
    fun showCabinetId(value: String)
    fun launchScanner()
    fun openCabinetObject(identifier: CabinetObjIdentifier)
    fun setCabinetOpened(areOpened: Boolean)
    fun navigateBack()
    fun hideDocumentList()
    fun start()
    fun stop()
    fun showMessage(value: String)
    fun showDocumentName(value: String)
}
