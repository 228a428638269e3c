/*
 * Tests the card-scanning screen IxveRenActivity, with its camera view replaced by
 * BarcodeCameraStandIn so the test can push decoded frames. setUp starts the providers, opens a
 * session and records a PIN unlock. It then registers a Koin factory that creates a
 * BarcodeCameraStandIn on each ViewFactory call and adds it to cameras. One test runs the full
 * path from the new patient form: scan button, flash screen, period picker, result back to the
 * form, then the stored AMC support. The other checks that a frame not starting with AMC shows an
 * error while the camera keeps reading.
 */
package com.dornebex.albusair.scenes.amc.flash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.amc.draft.AmcFormFragment
import app.data.repository.CabinetRepository
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.idleUntilSettled
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.camera.qrcode.QrCodeWrapperView
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.common.select.period.SelectPeriodActivity
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.putPeriod
import devices.BarcodeCameraStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxveRenTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Every camera view the screen creates, in creation order; the tests expect exactly one.
     */
    private val cameras = mutableListOf<BarcodeCameraStandIn>()

    @Before
    fun setUp() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        loadKoinModules(module {
            // factory rather than single, so each createView call gets a new view, and
            // also(cameras::add) records it so tests can feed it frames.
            factory<QrCodeWrapperView.ViewFactory> { object : QrCodeWrapperView.ViewFactory { override fun createView(context: Context) = BarcodeCameraStandIn(context).also(cameras::add) } }
        })
    }

    @Test
    fun anAmcCardFlashedFromThePatientFormFillsItsAmc() {
        val patient = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        // The patient form's intent carries a draft id, and !! fails the test if it does not.
        val draftId = patient.intent.getDraftId()!!
        val form = patient.supportFragmentManager.fragments.filterIsInstance<AmcFormFragment>().single().requireView()
        val repository = GlobalContext.get().get<CabinetRepository>()
        // Waits until the draft patient has an AMC support id, then for background work to settle,
        // before tapping scan.
        idleUntil { repository.loadPatient(draftId).attestationAmcSupportId.isNotEmpty() }
        idleUntilSettled()

        form.findViewById<View>(R.id.amcForm_scanButton).performClick()
        var flashIntent: Intent? = null
        // Drains started-for-result intents until one targets IxveRenActivity, since the form may
        // start others first; generateSequence stops at the first null.
        idleUntil { flashIntent = generateSequence { shadowOf(patient).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == IxveRenActivity::class.java.name }; flashIntent != null }
        val flash = Robolectric.buildActivity(IxveRenActivity::class.java, flashIntent).setup().get()

        // The card's data matrix comes into view; once read, the rights period is asked for.
        cameras.single().frame("AMC#1#12345#AB#XYZ#SPK#ROI")
        // A period picker started for a result means the frame was accepted.
        idleUntil { shadowOf(flash).peekNextStartedActivityForResult() != null }
        val periodPicker = shadowOf(flash).nextStartedActivityForResult.intent
        assertEquals(SelectPeriodActivity::class.java.name, periodPicker.component?.className)
        shadowOf(flash).receiveResult(periodPicker, Activity.RESULT_OK, Intent().putPeriod(Period(unlimited = true)))
        idleUntil { flash.isFinishing }
        // The flash screen's result code and intent are handed to the patient form by hand,
        // because the two activities were built separately.
        shadowOf(patient).receiveResult(flashIntent, shadowOf(flash).resultCode, shadowOf(flash).resultIntent)

        fun stored() = repository.findAmcSupport(draftId).run { listOf(mutnum, conventionType, rightsPeriodOpened) }
        // 12345 from the frame is stored zero-padded to ten characters as 0000012345, AB as the
        // convention type, and rights opened from the unlimited period.
        idleUntil { stored() == listOf("0000012345", "AB", true) }
        assertEquals(listOf("0000012345", "AB", true), stored())
    }

    @Test
    fun aCodeThatIsNoAmcCardIsRefusedAndTheCameraReadsOn() {
        val flash = Robolectric.buildActivity(IxveRenActivity::class.java, IxveRenActivity.createIntent("cabinet-1", RightsSupportType.PATIENT_FILE, true))
            .setup().get()
        val status = flash.findViewById<TextView>(R.id.ixveren_status)

        // A frame starting with AMO instead of AMC is refused: the status shows the error string
        // and no picker is started.
        cameras.single().frame("AMO#1#12345#AB#XYZ#ROI")
        idleUntil { status.text.toString() == flash.getString(R.string.ixveren_error) }
        assertNull(shadowOf(flash).peekNextStartedActivityForResult())

        // The same camera then gets a valid frame, which shows that reading went on after the
        // refusal.
        cameras.single().frame("AMC#1#12345#AB#XYZ#ROI")
        idleUntil { shadowOf(flash).peekNextStartedActivityForResult() != null }
        assertEquals(SelectPeriodActivity::class.java.name, shadowOf(flash).nextStartedActivityForResult.intent.component?.className)
    }
}
