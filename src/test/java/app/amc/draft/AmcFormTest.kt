package app.amc.draft

import android.app.Activity
import android.content.Intent
import android.view.View
import app.data.repository.CabinetRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.amc.AmcActivity
import com.dornebex.albusair.scenes.amc.flash.IxveRenActivity
import com.dornebex.albusair.scenes.common.amc.models.AmcData
import com.dornebex.albusair.scenes.common.amc.models.AmcDescriptor
import com.dornebex.albusair.scenes.common.models.Period
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.putAmcData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmcFormTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAmcEnteredThroughTheWizardIsKeptOnThePatientDraft() {
        openSession()
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        val draftId = activity.intent.getDraftId()!!
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AmcFormFragment>().single().requireView()
        // The form has made the draft's attestation AMC support (the one it edits, not the one read from the card).
        val repository = GlobalContext.get().get<CabinetRepository>()
        idleUntil { repository.loadPatient(draftId).attestationAmcSupportId.isNotEmpty() }

        // Manual entry opens the AMC wizard on the patient draft; the nurse enters an insurer in separate management, rights open.
        form.findViewById<View>(R.id.amcForm_manualInputButton).performClick()
        var wizard: Intent? = null
        idleUntil { wizard = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == AmcActivity::class.java.name }; wizard != null }
        val insurer = AmcData(
            descriptor = AmcDescriptor(AmcManagementType.SEPARATE, CmuOrAmeType.NONE, AmcDataType.AMC, AmcSupportContentType.AMC_PRESENT),
            amcCode = "87654321", rightPeriod = Period(unlimited = true))
        shadowOf(activity).receiveResult(wizard, Activity.RESULT_OK, Intent().putAmcData(insurer))

        idleUntil { repository.findAmcSupport(draftId).amcCode == "87654321" }
        val support = repository.findAmcSupport(draftId)
        assertEquals(listOf("87654321", AmcDataType.AMC.rawValue, true), listOf(support.amcCode, support.dataType, support.rightsPeriodOpened))
    }

    @Test
    fun aCancelledCardFlashLeavesItsPartialDataOnlyUntilAFlashHasSucceeded() {
        openSession()
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        val draftId = activity.intent.getDraftId()!!
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AmcFormFragment>().single().requireView()
        val repository = GlobalContext.get().get<CabinetRepository>()
        idleUntil { repository.loadPatient(draftId).attestationAmcSupportId.isNotEmpty() }
        fun flash(result: Int, amcCode: String) {
            form.findViewById<View>(R.id.amcForm_scanButton).performClick()
            var camera: Intent? = null
            idleUntil { camera = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == IxveRenActivity::class.java.name }; camera != null }
            shadowOf(activity).receiveResult(camera, result, Intent().putAmcData(AmcData(amcCode = amcCode)))
        }

        // The card was only partly read before the nurse left the camera: what was read is kept.
        flash(Activity.RESULT_CANCELED, "11111111")
        // The form shows again once the data taken is saved and drawn (the next flash must not overlap that save).
        idleUntil { repository.findAmcSupport(draftId).amcCode == "11111111" && form.findViewById<View>(R.id.amcForm_formView).visibility == View.VISIBLE }
        flash(Activity.RESULT_OK, "22222222")
        idleUntil { repository.findAmcSupport(draftId).amcCode == "22222222" && form.findViewById<View>(R.id.amcForm_formView).visibility == View.VISIBLE }
        // After a full read, a later partial one is not taken (taking data first hides the form while it is saved).
        flash(Activity.RESULT_CANCELED, "33333333")

        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.amcForm_formView).visibility)
        assertEquals("22222222", repository.findAmcSupport(draftId).amcCode)
    }
}
