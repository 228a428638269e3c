/*
 * Declares the view-side operations: setters for entered field values, the AMC and period pickers,
 * the scanner, document saving and opening a cabinet object, with start and stop as a pair.
 */
package app.amc.draft

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor

/**
 * Extends ValueHolder with CabinetPresenter as its type argument, which ties this interface to the
 * presenter's display operations.
 */
interface CabinetView : ValueHolder<CabinetPresenter> {
    fun setMutnum(value: String)
    fun saveDocument(descriptor: DocumentDescriptor)
    fun scrollToSection(scrollTo: Boolean)
    fun setAmcCode(value: String)
    fun clearAmcSupport()
    fun showPeriod(period: Period)
    fun showAmcData(data: AmcData)
    fun setSecondaryEndPoint(value: String)
    fun setAssuredIdentification(value: String)
    fun launchScanner()
    fun openCabinetObject(identifier: CabinetObjIdentifier)
    fun setCabinetOpened(areOpened: Boolean)
    fun pickAmc()
    fun pickRightsPeriod()
    fun start()
    fun stop()
    fun setConventionType(value: String)
    fun setMembershipNumber(value: String)
}
