package app.contacts

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver.Reloadable

/**
 * Screen contract for the contacts list; it is also Reloadable and holds a PatientSummaryView.
 */
interface ContactsView :
    ValueHolder<PatientSummaryView>,
    Reloadable {

    fun showEmptyState()

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showContactList()

    fun hideContactList()

    fun showNoContacts()

    fun openContactDetail(clickedObjId: CabinetObjIdentifier)

    fun showAddContact()

    fun showRetry()

    fun showDialNumber()

    fun selectItem(itemId: Int)

    fun start()

    fun stop()

    fun refreshContacts()

    fun showSnackbar()
}
