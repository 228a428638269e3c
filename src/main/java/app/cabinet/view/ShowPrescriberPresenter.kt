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
 * start() must run after view and prescriberId are set and before any other call, since it creates
 * the job every coroutine here is launched on.
 */
class ShowPrescriberPresenter(
    private val userStateDecider: CabinetFeatureDecider,
    private val rightsDecider: RightsDecider,
    private val getPrescriberName: UseCase<CabinetObjIdentifier, String>,
    private val getPrescriberDetails: UseCase<CabinetObjIdentifier, PrescriberDetails>,
    private val getPrescriberAddress: UseCase<CabinetObjIdentifier, PrescriberAddress?>,
    private val fillPrescriberDraft: UseCase<CabinetObjIdentifier, CabinetObjIdentifier>,
    private val dispatcher: CoroutineDispatcher
) : FeatureStateDecider {

    private lateinit var job: Job
    override lateinit var view: PrescriptionFormView
    override lateinit var prescriberId: CabinetObjIdentifier

    /**
     * These stay null until loadData() reaches them, so calls that use them before then do
     * nothing.
     */
    private var address: PrescriberAddress? = null
    private var email: String? = null
    private var deskPhone: String? = null
    private var mobilePhone: String? = null
    private var personalPhone: String? = null
    private var name: String = ""

    override fun onMobilePhoneClick() {
        mobilePhone?.let(view::setFormattedPhone)
    }

    override fun hideLoading() {
        address?.let {
            view.showLocation(
                it.address,
                it.latLng,
                name
            )
        }
    }

    override fun openMap() {
        deskPhone?.let(view::setFormattedPhone)
    }

    override fun showCabinetForm() {
        personalPhone?.let(view::setFormattedPhone)
    }

    override fun showEmpty() {
        // Launches another load on the same job, so stop() cancels it along with the first one.
        loadData()
    }

    override fun showLoading() {
        email?.let(view::setPrescriberEmail)
    }

    override fun onEditClick() {
        CoroutineScope(dispatcher + job).launch {
            val draft = fillPrescriberDraft.run(prescriberId)
            view.showDraft(draft)
        }
    }

    override fun start() {
        // A fresh Job on each start lets the presenter restart after stop(). It is created before
        // the rights check so that stop() after a refused start still has a job to cancel.
        job = Job()
        val permite = rightsDecider.isGranted(Permission.AccessPermission(prescriberId.cabinetId))
        // Without cabinet access the view closes and no data is loaded.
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
        CoroutineScope(dispatcher + job).launch {
            // Kept so hideLoading() can pass it to showLocation().
            name = getPrescriberName.run(prescriberId)
            view.setLastName(name)

            val details = getPrescriberDetails.run(prescriberId)
            if (details.isInactive) view.showPhoneError()
            else view.showAddressError()

            if (userStateDecider.isCabinetEnabled())
                details.cabinet.withStringOrElse(view::displayCabinet, view::displayNoCabinet)
            else view.showAddressPicker()

            details.firstName.withStringOrElse(view::displayFirstName, view::displayNoFirstName)
            details.lastName.withStringOrElse(view::displayLastName, view::displayNoLastName)
            details.fax.withStringOrElse(view::displayFax, view::displayNoFax)
            details.invoicingNumber.withStringOrElse(view::displayInvoicingNumber, view::displayNoInvoicingNumber)
            // The contact values are kept so that later clicks can act on them
            email = details.email.withStringOrElse(view::displayEmail, view::displayNoEmail)
            deskPhone = details.deskPhone.withStringOrElse(view::displayDeskPhone, view::displayNoDeskPhone)
            mobilePhone =
                details.mobilePhone.withStringOrElse(view::displayMobilePhone, view::displayNoMobilePhone)
            personalPhone =
                details.personalPhone.withStringOrElse(view::displayPersonalPhone, view::displayNoPersonalPhone)
            // Kept for hideLoading(). A null address hides the keyboard instead of setting an
            // address.
            address = getPrescriberAddress.run(prescriberId)
            address?.let {
                view.setAddress(it.address, it.city, it.latLng)
            } ?: view.hideKeyboard()
            view.setSiadStatus(details.withHadSSiad)
            view.setSesamRalleno(details.withSesamRalleno)
            view.setPracticeMode(details.practiceMode)
        }
    }
}
