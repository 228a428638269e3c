package app.cabinet.view

import app.media.UseCase
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import permissions.Permission
import permissions.RightsDecider
import prescriber.PrescriberAddress
import prescriber.PrescriberDetails

/**
 * Presenter for one prescriber's detail screen: openPrescriber must set the id and view must be
 * assigned before start(), because both are lateinit and reading them earlier throws; start()
 * checks access and loads, and stop() cancels all launched work.
 */
class ShowPrescriberPresenter(
    private val userStateDecider: CabinetFeatureDecider,
    private val rightsDecider: RightsDecider,
    private val getPrescriberName: UseCase<CabinetObjIdentifier, String>,
    private val getPrescriberDetails: UseCase<CabinetObjIdentifier, PrescriberDetails>,
    private val getPrescriberAddress: UseCase<CabinetObjIdentifier, PrescriberAddress?>,
    private val fillPrescriberDraft: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val dispatcher: CoroutineDispatcher
) : CabinetDetailView {

    /**
     * Shared parent for every coroutine launched here, so one cancel in stop() ends loading and
     * draft filling together.
     */
    private lateinit var job: Job
    override lateinit var view: PrescriptionFormView
    private lateinit var prescriberId: CabinetObjIdentifier

    /**
     * Contact values cached by loadData; until it finishes they stay null, so the click handlers
     * below do nothing.
     */
    private var address: PrescriberAddress? = null
    private var email: String? = null
    private var deskPhone: String? = null
    private var mobilePhone: String? = null
    private var personalPhone: String? = null
    private var name: String = ""

    override fun openPrescriber(objIdentifier: CabinetObjIdentifier) {
        prescriberId = objIdentifier
    }

    override fun dialMobilePhone() {
        mobilePhone?.let(view::setFormattedPhone)
    }

    /**
     * Passes the name cached by loadData, which is still "" if the name has not loaded yet.
     */
    override fun openMap() {
        address?.let {
            view.setLocation(
                it.address,
                it.latLng,
                name
            )
        }
    }

    override fun dialDeskPhone() {
        deskPhone?.let(view::setFormattedPhone)
    }

    override fun dialPersonalPhone() {
        personalPhone?.let(view::setFormattedPhone)
    }

    /**
     * Reuses the current job; after stop() that job is cancelled, so the new launch is cancelled
     * before its body runs.
     */
    override fun reload() {
        loadData()
    }

    override fun openEmail() {
        email?.let(view::setPrescriberEmail)
    }

    override fun editPrescriber() {
        // Runs under the same job as loading, so stop() also drops a pending draft.
        CoroutineScope(dispatcher + job).launch {
            val draft = fillPrescriberDraft.run(prescriberId)
            view.showDraft(draft)
        }
    }

    override fun start() {
        // A fresh Job on each start, so the cancellation from an earlier stop() does not block new
        // launches.
        job = Job()
        // Access is checked against the prescriber's cabinet before anything loads; when denied,
        // the view is closed and no data is fetched.
        val permite = rightsDecider.isGranted(Permission.AccessPermission(prescriberId.cabinetId))
        if (!permite) {
            view.close()
            return
        }
        loadData()
    }

    override fun stop() {
        job.cancel()
    }

    private fun loadData() {
        // All steps run in order inside one coroutine, so each use case finishes before the next
        // starts and the view is updated in this order.
        CoroutineScope(dispatcher + job).launch {
            // Kept so openMap() can pass it to showLocation().
            name = getPrescriberName.run(prescriberId)
            view.setLastName(name)

            val details = getPrescriberDetails.run(prescriberId)
            // Exactly one of these two view calls happens for every load.
            if (details.isInactive) view.showPhoneError()
            else view.showAddressError()

            // The cabinet value is only applied in multi-cabinet state; otherwise the picker is
            // shown instead.
            if (userStateDecider.isMultiCabinet())
                withStringOrElse(details.cabinet, view::setFirstName, view::onSubmit)
            else view.showAddressPicker()

            withStringOrElse(details.firstName, view::setNotes, view::showAddressSuggestions)
            withStringOrElse(details.lastName, view::setBirthDate, view::showNameError)
            withStringOrElse(details.fax, view::setZipCode, view::showPrescriberPicker)
            withStringOrElse(details.invoicingNumber, view::setNumber, view::showSiadHint)
            // The contact values are kept so that later clicks can act on them
            email = withStringOrElse(details.email, view::setPrescriberName, view::showEmptyState)
            deskPhone = withStringOrElse(details.deskPhone, view::setEmail, view::showSaveSuccess)
            mobilePhone =
                withStringOrElse(details.mobilePhone, view::setSpecialityLabel, view::showSaveError)
            personalPhone =
                withStringOrElse(details.personalPhone, view::setPhone, view::clearErrors)
            // Kept for openMap(). A null address hides the keyboard instead of setting an
            // address.
            address = getPrescriberAddress.run(prescriberId)
            address?.let {
                view.setAddress(it.address, it.city, it.latLng)
            } ?: view.hideKeyboard()
            // These three flags are set whether or not an address was found.
            view.setSiadStatus(details.withHadSSiad)
            view.setSesamRalleno(details.withSesamRalleno)
            view.setPracticeMode(details.practiceMode)
        }
    }
}
