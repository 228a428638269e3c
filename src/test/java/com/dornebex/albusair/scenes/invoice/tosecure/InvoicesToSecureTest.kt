package com.dornebex.albusair.scenes.invoice.tosecure

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.invoice.secure2.SecureInvoiceFragment
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.clearRealm
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery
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
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(Patient().apply { id = "patient-8"; cabinetId = "cabinet-1"; lastName = "Bernard" })
                it.copyToRealmOrUpdate(InvoiceToSecure().apply {
                    id = "invoice-8"; cabinetId = "cabinet-1"; patientId = "patient-8"; invoiceNumber = "000042"
                    flowType = 1; secureType = SecureType.SV_MOBILE.rawValue; totalAmount = 27.6
                })
            }
        }
        val screen = Robolectric.buildActivity(InvoicesToSecureActivity::class.java, InvoicesToSecureActivity.createIntent()).setup().get()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SecureInvoiceFragment>().single().requireView()
        val button = page.findViewById<TextView>(R.id.button)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount > 0 }

        assertEquals(2, list.adapter!!.itemCount) // the patient's section and the invoice
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        val reader = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == ReaderProcessActivity::class.java.name }
        assertEquals(ReaderProcessQuery.ReadRallenoToSecure, reader.getReaderQuery())
    }
}
