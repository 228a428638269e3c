package app.scenes.mappers

import android.content.Intent
import android.content.pm.PackageInfo
import app.cabinet.state.CabinetStateDecider
import app.ids.ViewIds
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.promo.PromoLeadActivity
import com.dornebex.albusair.startManifestProviders
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import app.contacts.PatientDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The timeline entry of a patient file where the practice has the timeline offer but the nurse no timeline of her own: it opens the
 * patient in the companion app when the practice is active, and the timeline promo when she has disabled the practice.
 */
@RunWith(RobolectricTestRunner::class)
class CompanionAppLinkTest {

    private val feature = "feature_timeline_v2"

    @Before
    fun setUp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to """{"mode":"on","emails":["nurse@example.org"]}"""))
        startManifestProviders()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(feature to ""))
        stopKoin()
    }

    /** Opens the file of a patient the companion app knows as "as-42" and taps its timeline entry; returns the intent it starts. */
    private fun tapTimelineEntry(patientId: String): Intent {
        val id = CabinetObjIdentifier(patientId, "cabinet-1")
        GlobalContext.get().get<RealmExecutor>().execute {
            it.executeTransaction { r ->
                r.copyToRealmOrUpdate(Patient().apply { cabinetId = id.cabinetId; this.id = id.objectId; lastName = "Durand"; albuSoinsPatientId = "as-42" })
            }
        }
        val patientFile = Robolectric.buildActivity(ShowPatientActivity::class.java, ShowPatientActivity.createIntent(id)).setup().get()
        val details = patientFile.supportFragmentManager.fragments.first { it is PatientDetailFragment }.requireView()
        val fab = details.findViewById<SpeedDialView>(R.id.fab)
        idleUntil { fab.actionItems.any { it.id == ViewIds.fabPatientTimeline } }

        fab.mainFab.performClick()
        details.findViewById<FabWithLabelView>(ViewIds.fabPatientTimeline).fab.performClick()
        return shadowOf(patientFile).nextStartedActivity
    }

    @Test
    fun anActivePracticeOpensThePatientInTheCompanionApp() {
        openSession()
        val context = RuntimeEnvironment.getApplication()
        // The companion app is installed (the app knows it by its title's package name).
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = context.getString(R.string.albuSoinsTitle) })

        val link = tapTimelineEntry("patient-companion")

        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("${context.getString(R.string.albuSoinsDeepLinkScheme)}://?userId=user-1&patientId=as-42", link.dataString)
    }

    @Test
    fun aDisabledPracticeShowsTheTimelinePromo() {
        openSession()
        GlobalContext.get().get<CabinetStateDecider>().setCabinetEnabled("cabinet-1", false)

        val promo = tapTimelineEntry("patient-promo")

        assertEquals(PromoLeadActivity::class.java.name, promo.component?.className)
    }
}
