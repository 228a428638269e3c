/*
 * Exercises the AMO section of the add-patient screen under Robolectric. The test seeds an AMO
 * fund in Realm, opens AddPatientActivity for cabinet-1 and clicks manual input. It then feeds a
 * result back to the AMO wizard that the click started. Finally it checks both the fund name drawn
 * in the form row and the AMO support stored on the patient draft. setUp starts the manifest
 * providers before any activity is built, and tearDown stops Koin.
 */
package app.amo.form

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.data.repository.CabinetRepository
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.am.Amo
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.amo.AmoActivity
import com.dornebex.albusair.scenes.common.amo.AmoData
import com.dornebex.albusair.scenes.home.patient.add.AddPatientActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.getDraftId
import com.dornebex.albusair.utils.getPatientIdentifier
import com.dornebex.albusair.utils.putAmoData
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
class AmoFormTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAmoEnteredThroughTheWizardIsKeptOnThePatientDraftAndShown() {
        openSession()
        // The fund must exist before the result arrives, because the row is expected to show the
        // name stored for the returned amoId.
        GlobalContext.get().get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Amo().apply { cabinetId = "cabinet-1"; id = "amo-form-1"; name = "CPAM Nantes"; regimeCode = "01" }) }
        }
        val activity = Robolectric.buildActivity(AddPatientActivity::class.java, AddPatientActivity.createCabinetIntent("cabinet-1")).setup().get()
        // This draft id links the wizard, the form and the stored support.
        val draftId = activity.intent.getDraftId()!!
        // Exactly one AmoFormFragment is expected, and single fails otherwise.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AmoFormFragment>().single().requireView()

        // Manual entry opens the AMO wizard on the patient draft.
        form.findViewById<View>(R.id.amo_form_manual_input_button).performClick()
        var wizard: Intent? = null
        // The wizard is started for a result, possibly after pending work, so started intents are
        // drained until one targets AmoActivity.
        idleUntil { wizard = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == AmoActivity::class.java.name }; wizard != null }
        // The wizard must be opened on the patient draft.
        assertEquals(draftId, wizard!!.getPatientIdentifier())
        // Returns RESULT_OK with the chosen fund and the local plan set. aldBeneficiary is not set
        // here, and the stored support is expected to keep it false.
        shadowOf(activity).receiveResult(wizard, Activity.RESULT_OK, Intent().putAmoData(AmoData(amoId = "amo-form-1", regimeCode = "01", localPlan = true, coverageText = "10")))

        val fund = form.findViewById<View>(R.id.amo_form_fund).findViewById<TextView>(R.id.form_row_value)
        // The row is drawn only after the result is handled, so the test waits for the name.
        idleUntil { fund.text.toString() == "CPAM Nantes" }
        assertEquals("CPAM Nantes", fund.text.toString())
        // Read straight from the repository by draft id, so the assertion covers the stored data
        // and not only what the form shows.
        val support = GlobalContext.get().get<CabinetRepository>().loadAmoSupport(draftId)
        assertEquals(listOf("amo-form-1", true, false), listOf(support.amoId, support.localPlan, support.aldBeneficiary))
    }
}
