/*
 * Opens the update prompt activity from one of its factory intents and clicks a button in the
 * `AlertDialog` it shows. The third button must record a skip deadline in `SkipStore`; the fourth
 * must start a view intent on the store URL. The dialog has to be showing once `setup()` returns,
 * because `clickInPrompt` clicks in the latest dialog right after.
 */
package com.dornebex.albusair.scenes.version

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.skipupdate.SkipStore
import com.dornebex.albusair.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateAvailableTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the activity so callers can inspect what it started; the cast and !! fail the test
     * if the latest dialog is not an `AlertDialog` or lacks the button.
     */
    private fun clickInPrompt(intent: Intent, button: Int) =
        Robolectric.buildActivity(UpdateAvailableActivity::class.java, intent).setup().get().also {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(button)!!.performClick()
        }

    @Test
    fun skippingTheUpdateHoldsThePromptBackForTheOfferedHours() {
        val store = GlobalContext.get().get<SkipStore>()
        // Clearing first means any skip date found afterwards was set by the click.
        store.clear()
        val before = System.currentTimeMillis()

        clickInPrompt(UpdateAvailableActivity.create("https://store.example/app", 2), R.id.dialog_button_third)

        // The gap is measured from a time taken before the click. With 2 hours offered, it should
        // be 7,200,000 ms; the ±60,000 ms window absorbs setup and click time.
        val skipped = store.skipUntilDate!!.time - before
        assertTrue(skipped in TimeUnit.HOURS.toMillis(2) - 60_000..TimeUnit.HOURS.toMillis(2) + 60_000)
    }

    @Test
    fun theStoreButtonOpensTheStorePage() {
        val activity = clickInPrompt(UpdateAvailableActivity.createWithBackEnabled("https://store.example/app"), R.id.dialog_button_fourth)

        val opened = shadowOf(activity).nextStartedActivity
        // `ACTION_VIEW` with the URL as data is the standard intent for opening a web or store
        // page.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/app", opened.dataString)
    }
}
