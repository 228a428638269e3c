/*
 * Declares the presenter contract for a form step: the view feeds field edits through the setters,
 * start and stop bracket the presenter's work, and buildAmcData collects the entered values.
 */
package amc.fragment

import app.cardreader2.ValueHolder
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period

interface AmcFinalStepPresenter : ValueHolder<AmcFinalStepView> {
    fun start()
    fun stop()
    fun setPeriod(period: Period)
    fun setAreOpened(areOpened: Boolean)
    fun onPeriodClicked()
    fun setExtraInfo(value: String)
    fun setNameAddition(value: String)
    fun setConventionType(value: String)
    fun setSecondaryEndPoint(value: String)
    fun setAmcCode(value: String)
    fun setCode(value: String)
    var amcDescriptor: AmcDescriptor
    /**
     * Takes the rights support type from the caller, since no setter supplies it.
     */
    fun buildAmcData(rightsSupportType: RightsSupportType): AmcData
    var cabinetId: String
}
