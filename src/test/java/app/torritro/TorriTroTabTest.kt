package app.torritro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.realm.migration.RealmExecutor
import app.session2.PinLockStore
import com.dornebex.albusair.R
import com.dornebex.albusair.assertInReach
import com.dornebex.albusair.assertNoBlankButtons
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.openSession
import com.dornebex.albusair.repositories.system.model.ValidatedPatientStore
import com.dornebex.albusair.scenes.common.camera.photo.CameraWrapperView
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.scenes.home.scan.association.TorriTroAssociationActivity
import com.dornebex.albusair.scenes.home.scan.type.TorriTroTypeSelectActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.useAppServer
import com.dornebex.albusair.utils.getIntent
import com.dornebex.albusair.utils.getUri
import com.dornebex.albusair.utils.putDocumentDescriptor
import com.dornebex.albusair.utils.putDocumentNature
import com.google.android.material.bottomnavigation.BottomNavigationView
import devices.CameraStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.store.PermissionStore

@RunWith(RobolectricTestRunner::class)
class TorriTroTabTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first walk returning every TextView's text under view, children in order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The page in front of the camera.
    private val page = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /** Opens the fast-scan tab, takes the photo of [page] and types it: the tab then starts the scan step (returned) on the photo. */
    private fun photographInTheTab(): Pair<HomeActivity, Intent> {
        useAppServer()
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        loadKoinModules(module {
            factory<CameraWrapperView.ViewFactory> { object : CameraWrapperView.ViewFactory { override fun createCameraView(context: Context) = CameraStandIn(context) { page } } }
        })
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the tab can reach its capture button without a permission request;
        // the refusal test leaves the camera ungranted.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_torritro
        idleUntil { home.findViewById<View>(R.id.capture_photo_button) != null }
        // Each call pops one queued intent, so the loop drains everything started for a result so
        // far; the peeks below then see only what the capture click starts.
        while (shadowOf(home).nextStartedActivityForResult != null) Unit

        // The photo is taken, then its type is asked for.
        home.findViewById<View>(R.id.capture_photo_button).performClick()
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val typeSelect = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(TorriTroTypeSelectActivity::class.java.name, typeSelect.component?.className)
        // The type screen is answered as it would answer itself: RESULT_OK with the chosen
        // document nature.
        shadowOf(home).receiveResult(typeSelect, Activity.RESULT_OK, Intent().putDocumentNature(DocumentNature.ATTESTATION_AMO))

        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        // The next screen started for a result after the type is given is the scan step, whose
        // intent the caller uses to answer it.
        return home to shadowOf(home).nextStartedActivityForResult.intent
    }

    @Test
    fun aPhotoTakenInTheFastScanTabIsFiledToAPatient() {
        startManifestProviders()
        openSession()
        val koin = GlobalContext.get()
        koin.get<RealmExecutor>().execute { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(Patient().apply { cabinetId = "cabinet-1"; id = "patient-tab"; lastName = "Lefort"; firstName = "Anne" }) }
        }
        // Stored in Realm and also added to ValidatedPatientStore under the same cabinet; the
        // association screen is expected to list this patient.
        koin.get<ValidatedPatientStore>().addPatient("patient-tab", "cabinet-1")
        val (home, scanStep) = photographInTheTab()

        // The photo goes to the scan step; its result (the scanner's work is native) is the photo itself.
        val photo = File(Uri.parse((scanStep.getIntent() ?: scanStep).getUri()).path!!)
        assertArrayEquals(page, photo.readBytes())
        // The scanner's answer is built by hand from the same file, with no second source value
        // and the nature chosen earlier.
        val scanned = DocumentDescriptor(source = DocumentSource.ImageFile(photo, null), nature = DocumentNature.ATTESTATION_AMO)
        shadowOf(home).receiveResult(scanStep, Activity.RESULT_OK, Intent().putDocumentDescriptor(scanned))

        // Filed to the patient suggested first, in the association screen the tab opens.
        idleUntil { shadowOf(home).peekNextStartedActivityForResult() != null }
        val associationIntent = shadowOf(home).nextStartedActivityForResult.intent
        val association = Robolectric.buildActivity(TorriTroAssociationActivity::class.java, associationIntent).setup().get()
        // Lays the list out at 1000 by 4000 and returns the first row whose locality title
        // contains the seeded patient's last name, or null while the list or that row is missing.
        fun row() = association.findViewById<RecyclerView>(R.id.items_list)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.localityTitle)?.text?.contains("Lefort") == true }
        }
        idleUntil { row() != null }
        row()!!.performClick()
        idleUntil { association.isFinishing }
        // The association activity's own result code and data are passed back to home, as the
        // system would deliver them once that activity finishes.
        shadowOf(home).receiveResult(associationIntent, shadowOf(association).resultCode, shadowOf(association).resultIntent)

        val saved = home.getString(R.string.snackbar_cloud_document_saved)
        idleUntil { saved in texts(home.findViewById(R.id.snackbar_wrapper)) }
        assertTrue(saved in texts(home.findViewById(R.id.snackbar_wrapper)))
        // Exactly one Document must be linked to the patient, since single throws otherwise; each
        // one is copied out of Realm before execute returns.
        val filed = koin.get<RealmExecutor>().execute { realm ->
            realm.where(Document::class.java).equalTo("patientId", "patient-tab").findAll().map { realm.copyFromRealm(it) }
        }.single()
        // The filed document points at the very file the camera step wrote.
        assertEquals(photo.path, filed.localImage)
    }

    @Test
    fun aPhotoInWhichTheScannerFindsNoDocumentIsNotFiledAndTheTabSaysSo() {
        startManifestProviders()
        openSession()
        val (home, scanStep) = photographInTheTab()

        // The scanner's own answer when it finds no document in the photo.
        shadowOf(home).receiveResult(scanStep, 10, null)

        val notFound = home.getString(R.string.snackbar_document_not_found)
        idleUntil { notFound in texts(home.findViewById(R.id.snackbar_wrapper)) }
        assertTrue(notFound in texts(home.findViewById(R.id.snackbar_wrapper)))
        // Nothing more is started for a result, so the association screen does not open.
        assertNull(shadowOf(home).peekNextStartedActivityForResult())
    }

    @Test
    fun aNurseWhoRefusesTheCameraIsOfferedTheAppSettings() {
        startManifestProviders()
        openSession()
        // The camera permission is never granted here, so opening the tab leads to a permission
        // request.
        useAppServer()
        GlobalContext.get().get<PinLockStore>().recordUnlock()
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_torritro

        // The tab asks for the camera; the nurse refuses.
        idleUntil { shadowOf(home).lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.CAMERA) == true }
        val request = shadowOf(home).lastRequestedPermission
        // The request's own code and permissions are answered with a single denial, as the system
        // would report it back.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The refusal is kept (the next visit offers the settings instead of asking again), and the tab offers them now.
        val permissions = GlobalContext.get().get<PermissionStore>()
        idleUntil { permissions.isDeniedForever(home, android.Manifest.permission.CAMERA) }
        assertTrue(permissions.isDeniedForever(home, android.Manifest.permission.CAMERA))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_camera_permission).visibility)
        assertNoBlankButtons(home)
        assertInReach(home)

        home.findViewById<View>(R.id.enable_camera_permission).performClick()
        // Started activities are popped in order until one carries the app-details settings
        // action; first throws if the queue runs out without one.
        val settings = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The package scheme is the form of data that names which app's details the settings
        // screen shows.
        assertEquals("package", settings.data?.scheme)
    }
}
