package com.dornebex.albusair.scenes.reader.troubleshoot

import android.app.Activity
import android.widget.Button
import androidx.core.view.allViews
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.scenes.reader.troubleshoot.noreader.NoAssociatedReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The guidance screens a reader connection opens when the reader is off or none is paired. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ReaderTroubleshootTest {

    @After
    fun tearDown() = stopKoin()

    private fun Activity.clickButton(text: String) =
        window.decorView.allViews.filterIsInstance<Button>().first { it.text == text }.performClick()

    /** Asks whether the reader is on, as a connection does, and answers on the screen it opens. */
    private fun askReaderIsOn(answer: String): Boolean {
        val asked = CoroutineScope(Dispatchers.Unconfined).async { EnsureReaderIsOnActivity.isReaderTurnedOn() }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(EnsureReaderIsOnActivity::class.java, intent).setup()
        controller.get().clickButton(answer)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        return asked.getCompleted()
    }

    @Test
    fun confirmingTheReaderIsOnLetsTheConnectionGoOn() = assertTrue(askReaderIsOn("Confirm"))

    @Test
    fun closingTheReaderOnScreenStopsTheConnection() = assertEquals(false, askReaderIsOn("Close"))

    @Test
    fun withNoPairedReaderThePairButtonOpensPairingInsteadOfTheScreen() {
        val activity = Robolectric.buildActivity(NoAssociatedReaderActivity::class.java, NoAssociatedReaderActivity.createIntent()).setup().get()
        activity.clickButton("Pair")

        assertTrue(activity.isFinishing)
        assertEquals(FenraTixPairActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun closingTheNoReaderScreenOpensNothing() {
        val activity = Robolectric.buildActivity(NoAssociatedReaderActivity::class.java, NoAssociatedReaderActivity.createIntent()).setup().get()
        activity.clickButton("Close")

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
