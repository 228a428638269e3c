package app.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.config.Environment
import app.settings.AppPreferences
import com.dornebex.albusair.R
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.login.LoginActivity
import com.dornebex.albusair.startManifestProviders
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The host chooser of the login form (a long press on its version label): picking another server stores it and restarts the app on it. */
@RunWith(RobolectricTestRunner::class)
class HostSelectionDialogTest {

    @Before
    fun setUp() = startManifestProviders()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingTheTestServerStoresItAndRestartsTheApp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(null)).setup().get()
        val sheet = HostSelectionDialog()
        sheet.show(login.supportFragmentManager, object : HostSelectionDialog.HostSelectionListener {
            override fun onSendSucceeded() = Unit
            override fun onSendFailed() = Unit
            override fun onSendFinished() = Unit
        }, null)
        ShadowLooper.idleMainLooper()

        sheet.requireView().findViewById<View>(R.id.hostButton).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, Environment.TEST.code, 0)
        ShadowLooper.idleMainLooper()

        assertEquals(Environment.TEST, GlobalContext.get().get<AppPreferences>().getHost())
        assertEquals(HomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
