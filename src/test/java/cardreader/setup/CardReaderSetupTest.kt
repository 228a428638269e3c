package cardreader.setup

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.scenes.reader.placeNearby
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.withReaderId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import devices.NearbyReader

/** The preferences open a paired reader's settings, as their reader row does. */
@RunWith(RobolectricTestRunner::class)
class CardReaderSetupTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPairedReadersSettingsShowItsName() {
        startManifestProviders()
        openSession()
        GlobalContext.get().get<ReaderRepository>().save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-1", name = "Cabinet", serial = "K300-0001"))

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId("reader-1"))
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        idleUntil { activity.title == "Cabinet" }

        assertEquals("Cabinet", activity.title)
    }

    @Test
    @Config(qualifiers = "h1200dp") // every row of the settings list on screen
    fun aPairedReaderWithinReachShowsItsFirmwareVersion() {
        startManifestProviders()
        openSession()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        placeNearby(NearbyReader("IXLEREX-5507", "5507", "3.4.2"))
        // stored and made the current reader as pairing does
        GlobalContext.get().get<ReaderRepository>().apply {
            save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-5507", name = "IXLEREX-5507", serial = "5507"))
            disassociate("reader-5507")
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsSectionActivity::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_TYPE", CardReaderSetupFragment::class.java)
            .putExtra("com.dornebex.albusair.EXTRA_BUNDLE", Bundle().withReaderId("reader-5507"))
        val activity = Robolectric.buildActivity(SettingsSectionActivity::class.java, intent).setup().get()
        val texts = { activity.window.decorView.allTexts() }
        idleUntil { "3.4.2" in texts() }

        assertTrue(texts().toString(), "3.4.2" in texts())
    }

    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }
}
