/*
 * Checks the invoices-to-secure screen against data written straight into Realm. Each test clears
 * Realm, opens a session and stores patients with InvoiceToSecure or FseDreDesynchroToSecure
 * records. It then builds InvoicesToSecureActivity and reads the RecyclerView of its
 * SecureInvoiceFragment or InvoicesFragment page, where each patient adds a section row above her
 * invoice rows. Pressing a page's button starts ReaderProcessActivity, whose ReaderProcessQuery
 * shows what is to be secured.
 */
package com.dornebex.albusair.scenes.invoice.tosecure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.invoice.secure.InvoicesFragment
import app.invoice.secure2.SecureInvoiceFragment
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.FseDreDesynchroToSecure
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
import com.dornebex.albusair.views.form.AlbusSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The invoices to secure (Preferences > invoices): the patient's pending FSE is listed; securing starts the card reader. */
@RunWith(RobolectricTestRunner::class)
class InvoicesToSecureTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPendingInvoiceIsListedAndSecuringReadsThePatientsCard() {
        clearRealm()
        openSession()
        // Records go in through RealmExecutor in one transaction before the screen is built, so
        // the list can read them on its first load; copyToRealmOrUpdate replaces any record with
        // the same primary key.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { id = "patient-8"; cabinetId = "cabinet-1"; lastName = "Bernard" })
                it.copyToRealmOrUpdate(InvoiceToSecure().apply {
                    id = "invoice-8"; cabinetId = "cabinet-1"; patientId = "patient-8"; invoiceNumber = "000042"
                    // The SV_MOBILE records in these tests are the ones read on the
                    // SecureInvoiceFragment page, while the SV_DEGRADED ones built by degraded are
                    // read on InvoicesFragment.
                    flowType = 1; secureType = SecureType.SV_MOBILE.rawValue; totalAmount = 27.6
                })
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        // single() fails the test unless exactly one SecureInvoiceFragment is attached, and
        // requireView needs that fragment's view to exist after setup.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SecureInvoiceFragment>().single().requireView()
        val button = page.findViewById<TextView>(R.id.button)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills later, so its count is checked only once it is non-zero.
        idleUntil { list.adapter!!.itemCount > 0 }

        assertEquals(2, list.adapter!!.itemCount) // the patient's section and the invoice
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        // Drains started activities up to the reader; generateSequence stops at the first null, so
        // first() throws if the click started no ReaderProcessActivity.
        val reader = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == ReaderProcessActivity::class.java.name }
        assertEquals(ReaderProcessQuery.ReadRallenoToSecure, reader.getReaderQuery())
    }

    @Test
    fun twoPatientsOfTheSameNameEachKeepTheirInvoices() {
        clearRealm()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                for (patient in listOf("patient-8", "patient-9")) {
                    it.copyToRealmOrUpdate(Patient().apply { id = patient; cabinetId = "cabinet-1"; lastName = "Bernard" })
                    it.copyToRealmOrUpdate(InvoiceToSecure().apply {
                        // Invoice numbers end with the last character of the patient id, giving
                        // 00008 and 00009, so the two invoices differ even though their patients
                        // share a last name.
                        id = "invoice-$patient"; cabinetId = "cabinet-1"; patientId = patient; invoiceNumber = "0000${patient.last()}"
                        flowType = 1; secureType = SecureType.SV_MOBILE.rawValue; totalAmount = 27.6
                    })
                }
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SecureInvoiceFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Four rows means two sections and two invoices, so the shared last name did not merge the
        // two patients into one section.
        idleUntil { list.adapter!!.itemCount == 4 }
        assertEquals(4, list.adapter!!.itemCount) // each patient's section and invoice
    }

    /**
     * Builds a degraded invoice for patient-9 signed by hp-me, the same id that the calling test
     * gives the cabinet as its associatedHpId.
     */
    private fun degraded(id: String, number: String) = InvoiceToSecure().apply {
        this.id = id; cabinetId = "cabinet-1"; patientId = "patient-9"; invoiceNumber = number; signatoryHpId = "hp-me"
        flowType = 1; secureType = SecureType.SV_DEGRADED.rawValue; totalAmount = 27.6
    }

    @Test
    fun theInvoicesToFinalizeAreSelectedAndFinalizingThemReadsTheCards() {
        clearRealm()
        openSession(editCabinet = { associatedHpId = "hp-me" })
        val realm = GlobalContext.get().get<RealmExecutor>()
        realm.execute { r ->
            r.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { id = "patient-9"; cabinetId = "cabinet-1"; lastName = "Roux" })
                it.copyToRealmOrUpdate(degraded("invoice-d", "000043"))
                // A desynchronised FSE whose invoice, invoice-u, has no InvoiceToSecure record;
                // its id is expected among the desynchro ids of the reader query.
                it.copyToRealmOrUpdate(FseDreDesynchroToSecure().apply {
                    cabinetId = "cabinet-1"; id = "fse-u"; invoiceId = "invoice-u"; invoiceNumber = "000044"; patientId = "patient-9"; signatoryHpId = "hp-me"; amount = 12.0
                })
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<InvoicesFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 3 } // the patient's section and both invoices, all selected

        // One more arrives before the user turns to the tab: the list is refreshed, the user's selection kept
        realm.execute { r -> r.executeTransaction { it.copyToRealmOrUpdate(degraded("invoice-e", "000045")) } }
        // Item 1 is the pager's second tab, and the record written just before is expected to
        // bring the count to 4.
        screen.findViewById<ViewPager>(R.id.pager).currentItem = 1
        idleUntil { list.adapter!!.itemCount == 4 }
        // invoice-e is missing from the expected query below, so the invoice that arrived after
        // the first load is listed but not selected; only the two first selections are sent.
        page.findViewById<TextView>(R.id.button).performClick()

        val reader = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == ReaderProcessActivity::class.java.name }
        // Desynchronised and degraded ids go into separate sets, each a CabinetObjIdentifier
        // pairing the invoice id with the cabinet id.
        assertEquals(
            ReaderProcessQuery.SecureInvoicesDesynchroAndDegraded(
                desynchroInvoiceIds = setOf(CabinetObjIdentifier("invoice-u", "cabinet-1")),
                degradedInvoiceIds = setOf(CabinetObjIdentifier("invoice-d", "cabinet-1")),
            ),
            reader.getReaderQuery(),
        )
    }

    @Test
    fun turningOnlyMineOnListsOnlyTheInvoicesTheUserSigns() {
        clearRealm()
        // The cabinet's associatedHpId is hp-me, the signatory that the only-mine switch is
        // expected to keep.
        openSession(editCabinet = { associatedHpId = "hp-me" })
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { id = "patient-8"; cabinetId = "cabinet-1"; lastName = "Bernard" })
                // One patient gets two invoices, one signed by another hp and one by hp-me, so
                // turning the switch on should drop exactly one row.
                for ((number, signatory) in listOf("000046" to "hp-other", "000047" to "hp-me"))
                    it.copyToRealmOrUpdate(InvoiceToSecure().apply {
                        id = "invoice-$number"; cabinetId = "cabinet-1"; patientId = "patient-8"; invoiceNumber = number; signatoryHpId = signatory
                        flowType = 1; secureType = SecureType.SV_MOBILE.rawValue; totalAmount = 27.6
                    })
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SecureInvoiceFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 3 } // the patient's section and both invoices

        page.findViewById<AlbusSwitch>(R.id.invoice_list_only_mine_switch).performClick()
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount) // the patient's section and the user's invoice
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // A RecyclerView creates no children until it is measured and laid out, so an exact 1000
        // by 2000 pass runs before getChildAt; child 0 is the section and child 1 the kept
        // invoice.
        list.apply { measure(exactly(1000), exactly(2000)); layout(0, 0, 1000, 2000) }
        // The title is the invoice number passed through invoice_number_format, so the kept row
        // must be 000047, the one signed by hp-me.
        assertEquals(screen.getString(R.string.invoice_number_format, "000047"), list.getChildAt(1).findViewById<TextView>(R.id.invoice_title).text.toString())
        assertEquals("FSE", list.getChildAt(1).findViewById<TextView>(R.id.invoice_tags).text.toString()) // its flow, no payer tag
    }

    @Test
    fun searchingAPatientsNameListsOnlyHerInvoices() {
        clearRealm()
        openSession()
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                for ((patient, name) in listOf("patient-8" to "Bernard", "patient-9" to "Roux")) {
                    // normalize() is called on each patient before saving, and the lowercase query
                    // roux is expected to match the patient named Roux.
                    it.copyToRealmOrUpdate(Patient().apply { id = patient; cabinetId = "cabinet-1"; lastName = name; normalize() })
                    it.copyToRealmOrUpdate(InvoiceToSecure().apply {
                        id = "invoice-$patient"; cabinetId = "cabinet-1"; patientId = patient; invoiceNumber = "0000${patient.last()}"
                        flowType = 1; secureType = SecureType.SV_MOBILE.rawValue; totalAmount = 27.6
                    })
                }
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<SecureInvoiceFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 4 } // each patient's section and invoice

        // The search view is looked up again on each call, because the menu item or its action
        // view may not exist yet; as? gives null until it does.
        val search = { screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)?.actionView as? SearchView }
        // setQuery, without submitting, is retried on every poll until the filter leaves two rows,
        // since early polls may find no search view.
        idleUntil { search()?.setQuery("roux", false); list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount) // Roux's section and invoice
    }
}
