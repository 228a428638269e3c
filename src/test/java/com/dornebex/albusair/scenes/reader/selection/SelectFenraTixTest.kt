/*
 * Saves two reader records in ReaderRepository, calls the suspending
 * SelectFenraTixActivity.selectReader with their ids and answers on the screen it starts. The call
 * runs on Dispatchers.Unconfined, so it starts the activity at once and then suspends. The test
 * builds that activity from the application's next started intent. After a row is clicked, the
 * activity goes through pause, stop and destroy and the main looper is idled; only then is the
 * call's answer read.
 */
package com.dornebex.albusair.scenes.reader.selection

import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.reader.api.ReaderMetadata
import app.reader.api.ReaderRepository
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A connection that finds several paired readers around asks the nurse which one to use. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SelectFenraTixTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theReaderPickedInTheListIsTheOneTheConnectionUses() {
        val readers = GlobalContext.get().get<ReaderRepository>()
        // The name is what the list shows, and the id is what selectReader returns.
        readers.save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-1", name = "Cabinet", serial = "K300-0001"))
        readers.save(ReaderMetadata.IxlerexReaderMetadata(id = "reader-2", name = "Voiture", serial = "K300-0002"))

        // Dispatchers.Unconfined runs the body on this thread up to its first suspension, so the
        // screen's intent has already been started by the next line.
        val picked = CoroutineScope(Dispatchers.Unconfined).async { SelectFenraTixActivity.selectReader(listOf("reader-1", "reader-2")) }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(SelectFenraTixActivity::class.java, intent).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.reader_list)
        fun names() = list.allViews.filterIsInstance<TextView>().filter { it.id == R.id.readerName }.map { it.text.toString() }.toList()
        // The rows are filled after the screen starts. The test waits until both names appear, in
        // the order of the ids passed.
        idleUntil { names() == listOf("Cabinet", "Voiture") }
        assertEquals(listOf("Cabinet", "Voiture"), names())

        // The second row belongs to "reader-2".
        list.getChildAt(1).performClick()
        // The screen is ended and the looper idled before the answer is read, because getCompleted
        // throws if the deferred has not completed yet.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        assertEquals("reader-2", picked.getCompleted())
    }
}
