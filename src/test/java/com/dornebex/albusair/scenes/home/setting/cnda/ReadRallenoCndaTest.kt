/*
 * Drives the CNDA card-read screen with CNDA enabled on the cabinet. After a date is typed, the
 * read button must start ReaderProcessActivity with a CNDA RallenoRead query. The test then plays
 * the reader: it records a successful new-patient save and delivers RESULT_OK with a patient
 * identifier. The cabinet store's system date must then equal the typed date, and the screen must
 * be finishing.
 */
package com.dornebex.albusair.scenes.home.setting.cnda

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.patient.save2.PatientSavingModeHolder
import cabinet.state.CabinetStore
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.form.models.SaveResult
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity
import com.dornebex.albusair.scenes.reader.process.ReaderProcessActivity.ReaderProcessIntents.getReaderQuery
import com.dornebex.albusair.scenes.reader.process.models.ReaderProcessQuery.RallenoRead
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.putPatientIdentifier
import java.text.SimpleDateFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CNDA card reading (Preferences): the card is read in CNDA mode; the patient it returns is prescribed at the chosen invoicing date (the app's system date), and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ReadRallenoCndaTest {

    @Before
    fun setUp() {
        startManifestProviders()
        // The editCabinet block sets isCndaEnabled on the session's cabinet before the screen is
        // built.
        openSession(editCabinet = { isCndaEnabled = true })
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePatientReadFromTheCardIsPrescribedAtTheChosenInvoicingDate() {
        val screen = Robolectric.buildActivity(ReadRallenoCndaActivity::class.java, ReadRallenoCndaActivity.createIntent()).setup().get()
        // The date field is a compound view whose input is the inner EditText fieldInput. The text
        // follows the dd/MM/yyyy pattern that the final assertion formats with.
        screen.findViewById<View>(R.id.invoicingDateField).findViewById<EditText>(R.id.fieldInput).setText("02/03/2026")

        screen.findViewById<View>(R.id.readRallenoCardButton).performClick()
        // Started intents are drained one by one until the first one targets
        // ReaderProcessActivity. The sequence ends at null, and first() then throws, failing the
        // test, if none matched.
        val reader = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == ReaderProcessActivity::class.java.name }
        assertEquals(RallenoRead(RallenoRead.RallenoReadFrom.CNDA), reader.intent.getReaderQuery())

        val patient = CabinetObjIdentifier("patient-9", "cabinet-1")
        GlobalContext.get().get<PatientSavingModeHolder>().update(SaveResult.Success(isNewPatient = true)) // the reader created the patient
        // The result is delivered against the same intent the screen started, so it reaches the
        // request that screen made.
        shadowOf(screen).receiveResult(reader.intent, Activity.RESULT_OK, Intent().putPatientIdentifier(patient))

        // The stored Date is formatted back with the same pattern, so its time of day plays no
        // part. The !! fails the test if no system date was set.
        assertEquals("02/03/2026", SimpleDateFormat("dd/MM/yyyy").format(GlobalContext.get().get<CabinetStore>().getSystemDate()!!))
        assertTrue(screen.isFinishing)
    }
}
