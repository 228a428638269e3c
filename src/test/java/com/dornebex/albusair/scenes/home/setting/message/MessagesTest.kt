/*
 * Writes one LocalMessage into the default Realm and opens the message list, which must show a
 * single row with its title and a visible read indicator. Clicking the row must start
 * MessageActivity, and that intent builds the detail screen, which shows the title and body.
 * Meanwhile the list row's indicator must turn GONE, and one ReadMessage with the message id must
 * be stored.
 */
package com.dornebex.albusair.scenes.home.setting.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornebex.albusair.R
import com.dornebex.albusair.idleUntil
import com.dornebex.albusair.models.message.LocalMessage
import com.dornebex.albusair.models.message.ReadMessage
import com.dornebex.albusair.openSession
import com.dornebex.albusair.scenes.home.setting.message.detail.MessageActivity
import com.dornebex.albusair.scenes.home.setting.message.list.MessageListActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The messages inbox (settings): a message of the practice is listed unread; opening it shows it and marks it read in the list. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anOpenedMessageIsShownAndListedAsRead() {
        openSession()
        // The message is written inside a Realm transaction before the list screen exists, so the
        // list can only find it by querying.
        Realm.getDefaultInstance().executeTransaction {
            it.copyToRealmOrUpdate(LocalMessage().apply {
                id = "msg-inbox-1"; cabinetId = "cabinet-1"; title = "Tournée du lundi"; body = "Deux patients ajoutés"
            })
        }
        val list = Robolectric.buildActivity(MessageListActivity::class.java, MessageListActivity.createIntent()).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.message_list_recycler_view)
        // The row is read only once idleUntil sees exactly one child in the RecyclerView.
        idleUntil { rows.childCount == 1 }
        val row = rows.getChildAt(0)
        assertEquals("Tournée du lundi", row.findViewById<TextView>(R.id.messageTitle).text.toString())
        // VISIBLE here marks the message as not yet read; after it is opened the same view must be
        // GONE.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.messageReadIndicator).visibility)

        row.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened.component?.className)
        // The started intent is built into a separate activity while the list activity stays
        // alive, so its rows can be checked again afterwards.
        val message = Robolectric.buildActivity(MessageActivity::class.java, opened).setup().get()
        idleUntil { message.findViewById<TextView>(R.id.message_text).text.isNotEmpty() }

        assertEquals("Tournée du lundi", message.findViewById<TextView>(R.id.message_title).text.toString())
        assertEquals("Deux patients ajoutés", message.findViewById<TextView>(R.id.message_text).text.toString())
        // Row 0 is fetched again on each check, with safe calls, so a moment with no child yields
        // false instead of throwing.
        idleUntil { rows.getChildAt(0)?.findViewById<View>(R.id.messageReadIndicator)?.visibility == View.GONE }
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.messageReadIndicator).visibility)
        // The read state must also be persisted: exactly one ReadMessage with this id.
        assertEquals(1L, Realm.getDefaultInstance().where(ReadMessage::class.java).equalTo("id", "msg-inbox-1").count())
    }
}
