package cardreader.setup

import android.content.Intent
import android.os.Bundle
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionActivity
import com.dornebex.albusair.startManifestProviders
import com.dornebex.albusair.utils.withReaderId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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
        val until = System.currentTimeMillis() + 10_000
        while (activity.title != "Cabinet" && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        assertEquals("Cabinet", activity.title)
    }
}
