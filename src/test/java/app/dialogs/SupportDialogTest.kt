package app.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornebex.albusair.R
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.cgu.CGUActivity
import com.dornebex.albusair.startManifestProviders
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The support sheet of the preferences tab: exporting the unsynced changes says so when there are none (the practice as the server sent it). */
@RunWith(RobolectricTestRunner::class)
class SupportDialogTest {

    @Before
    fun setUp() {
        startManifestProviders()
        openSession(editCabinet = { timeStampDatas = "1" })
    }

    @After
    fun tearDown() = stopKoin()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun exportingWithNothingUnsyncedSaysThereIsNoData() {
        val host = Robolectric.buildActivity(CGUActivity::class.java, CGUActivity.createIntent()).setup().get()
        val sheet = SupportDialog()
        sheet.show(host.supportFragmentManager, object : SupportDialog.Listener {
            override fun onPurgeStart() = Unit
            override fun onPurgeComplete() = Unit
            override fun onSendSucceeded() = Unit
            override fun onSendFailed() = Unit
            override fun onSendFinished() = Unit
        })
        ShadowLooper.idleMainLooper()

        val sheetDialog = sheet.dialog
        sheet.requireView().findViewById<View>(R.id.export).performClick()
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() === sheetDialog && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.noDataMessage)))
    }
}
