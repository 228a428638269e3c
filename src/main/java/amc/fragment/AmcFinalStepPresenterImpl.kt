/*
 * Validates and stores the fields of a form step, and looks up a matching AMC in the background.
 * Four setters (code, AMC code, convention type, secondary end point) check their value with
 * SimpleValidator and mark it valid or invalid on the view, but store it either way. Three of them
 * also relaunch the lookup, which sends the current values through findAmc and keeps the id of a
 * single match for buildAmcData. view, amcDescriptor and cabinetId must be set before start, and
 * start must run before any setter that triggers a lookup, because lookups run as children of the
 * job that start creates.
 */
package amc.fragment

import app.amc.form2.AmcFormDescriptor
import app.amc.form2.MatchingAmcs
import app.mapping.api.Transform
import app.media.UseCase
import app.validation.SimpleValidator
import com.dornebex.albusair.models.core.am.AmcSupport
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

public class AmcFinalStepPresenterImpl(private val findAmc: UseCase<AmcSupport, MatchingAmcs>,
                                       private val amcFormResolver: Transform<AmcDescriptor, AmcFormDescriptor>,
                                       private val periodBeautifier: Transform<Period, String>,
                                       private val validator: SimpleValidator,
                                       private val dispatcher: CoroutineDispatcher) : AmcFinalStepPresenter {

    /**
     * Parent of every lookup, created anew in start and cancelled in stop; a lookup triggered
     * before start throws because this is still uninitialized.
     */
    lateinit var job: Job

    /**
     * Keeps only the most recent lookup, so displayAmcInfo can cancel it before launching another.
     */
    private var lookupJob: Job? = null

    override lateinit var view: AmcFinalStepView
    override lateinit var amcDescriptor: AmcDescriptor
    override lateinit var cabinetId: String
    /**
     * Holds the id of the uniquely matched item, not a shown name; it stays empty until a lookup
     * finds exactly one match.
     */
    private var displayName = ""
    /**
     * Null means no period; setAreOpened(false) resets it, and buildAmcData drops it unless
     * areOpened is true.
     */
    private var period : Period? = null
    private var areOpened = false
    private var code = ""
    private var amcCode = ""
    private var nameAddition = ""
    private var conventionType = ""
    private var secondaryEndPoint = ""
    private var extraInfo = ""

    /**
     * A later lookup cancels an earlier one, so only the latest lookup writes displayName when it
     * finishes.
     */
    private fun displayAmcInfo(){
        lookupJob?.cancel()
        // Making job the parent ties each lookup to the start/stop lifecycle, so stop also cancels
        // a lookup in flight.
        lookupJob = CoroutineScope(dispatcher + job).launch {
            val support = AmcSupport().also {
                it.cabinetId = cabinetId
                it.amcCode = amcCode
                it.conventionType = conventionType
                it.secondaryEndPoint = secondaryEndPoint
                it.managementType = amcDescriptor.managementType.rawValue
            }
            val foundAmcs = findAmc.run(support)
            // Throws if this lookup was cancelled while findAmc.run was working, so a superseded
            // result never touches displayName or the view.
            ensureActive()
            // Only a unique match sets displayName, to the item's id rather than its label. Zero
            // or several matches clear it, so buildAmcData then sends an empty amcId.
            if (foundAmcs.amcs.size == 1){
                val selectedItem = foundAmcs.amcs.first()
                displayName = selectedItem.id
                view.showAmcFound(selectedItem.label, foundAmcs.requireImport)
            } else if (foundAmcs.amcs.isEmpty()){
                displayName = ""
                view.showNoAmcFound()
            } else {
                displayName = ""
                view.showItemsCount(foundAmcs.amcs.size)
            }
        }
    }

    private fun updatePeriodLabel(){
        if (period != null){
            // The !! is needed because smart casts cannot narrow a mutable property after the null
            // check.
            view.showPeriodLabel(periodBeautifier(period!!))
        } else {
            view.showNoPeriod()
        }
    }

    override fun setCode(value: String) {
        if (validator.isTenAlphanumeric(value)) {
            view.showCodeValid()
        }else{
            view.showCodeInvalid()
        }
        // The value is stored whether or not it passed validation, so buildAmcData can carry a
        // mutNum the view marked invalid.
        code = value
    }

    override fun setConventionType(value: String) {
        if (validator.isTwoAlphanumeric(value)){
            view.showConventionTypeValid()
        } else{
            view.showConventionTypeInvalid()
        }
        conventionType = value
        // Unlike setCode, this setter and the other two that feed AmcSupport rerun the lookup on
        // every change.
        displayAmcInfo()
    }

    override fun buildAmcData(rightsSupportType: RightsSupportType) : AmcData {
        // rightPeriod is null whenever areOpened is false, even if setPeriod stored a period
        // afterwards.
        return AmcData(descriptor = amcDescriptor,
                rightsSupportType = rightsSupportType,
                rightPeriod = if (areOpened) period else null,
                mutNum = code,
                amcCode = amcCode,
                amcId = displayName,
                membershipNumber = nameAddition,
                assuredIdentification = extraInfo,
                conventionType = conventionType,
                secondaryEndPoint = secondaryEndPoint)
    }

    override fun setSecondaryEndPoint(value: String) {
        if (validator.isThreeCharCode(value)){
            view.showSecondaryEndPointValid()
        } else {
            view.showSecondaryEndPointInvalid()
        }
        secondaryEndPoint = value
        displayAmcInfo()
    }

    override fun setExtraInfo(value: String) {
        extraInfo = value
    }

    override fun onPeriodClicked() {
        view.showPeriodEditor(
                current = period ?: Period()
        )
    }

    override fun setAreOpened(areOpened: Boolean) {
        this.areOpened = areOpened
        if (areOpened){
            view.showAreaOpened()
        } else {
            // Closing clears the period, so the label falls back to showNoPeriod and a later
            // reopen starts with no period.
            period = null
            updatePeriodLabel()
            view.hideOptionalFields()
        }
    }

    override fun setPeriod(period: Period) {
        this.period = period
        updatePeriodLabel()
    }

    override fun setNameAddition(value: String) {
        nameAddition = value
    }

    override fun setAmcCode(value: String) {
        if (validator.isEightDigitCode(value)){
            view.showAmcCodeValid()
        } else {
            view.showAmcCodeInvalid()
        }
        amcCode = value
        displayAmcInfo()
    }

    override fun start() {
        // A fresh Job on each start lets the presenter restart after stop, since coroutines
        // launched under a cancelled job are cancelled at once.
        job = Job()

        val amcForm = amcFormResolver(amcDescriptor)

        if (amcForm.hasComplementaryHealthInsuranceField
                || amcForm.hasConventionTypeField
                || amcForm.hasTeletransmissionField
                || amcForm.hasSecondaryCriteriaField){
            view.showValidationHint()
        }
        if (amcForm.hasMembershipNumber){
            view.showSeparateManagement()
        }
        if (amcForm.hasAssuredId) {
            view.showCabinetOptions()
        }
        if (amcForm.hasComplementaryHealthInsuranceField){
            view.showPrescriptionFields()
        }
        if (amcForm.hasTeletransmissionField){
            view.showRightsSupport()
        }
        if (amcForm.hasConventionTypeField){
            view.showExtraInfoFields()
        }
        if (amcForm.hasSecondaryCriteriaField){
            view.showNameAdditionFields()
        }

        view.hideOptionalFields()

        if (amcDescriptor.managementType == AmcManagementType.SEPARATE){
            view.showSeparateManagementOptions()
        } else {
            view.showIntegratedManagement()
        }

        // Runs an initial lookup with the stored values, which are empty strings unless setters
        // ran before.
        displayAmcInfo()
    }

    override fun stop() {
        // Cancels the parent job and with it any running lookup; calling this before start throws
        // on the uninitialized job.
        job.cancel()
    }
}
