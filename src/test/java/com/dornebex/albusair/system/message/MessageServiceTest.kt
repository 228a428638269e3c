/*
 * Delivers messaging intents straight to `MessageService` through Robolectric's service
 * controller, then inspects what the `NotificationManager` shadow recorded. `deliver` turns each
 * map entry into a string extra on a `MESSAGING_EVENT` intent, so the pairs act as the message's
 * data. The tests check the title, the text and where a tap leads, and that a message without text
 * posts nothing. A separate `ACTION_NEW_TOKEN` intent exercises token storage through
 * `TokenStore`.
 */
package com.dornebex.albusair.system.message

import android.app.NotificationManager
import android.content.Intent
import com.dornebex.albusair.scenes.home.setting.message.detail.MessageActivity
import com.dornebex.albusair.utils.getPushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the messaging stand-in reaches MessageService, which notifies the user. */
@RunWith(RobolectricTestRunner::class)
class MessageServiceTest {

    @After
    fun tearDown() = stopKoin()

    private fun deliver(extras: Map<String, String>) {
        // Each pair becomes a string extra; the action is the one `FirebaseMessagingService`
        // handles incoming messages under.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").apply { extras.forEach { (key, value) -> putExtra(key, value) } }
        // `create()` followed by `startCommand` hands the intent to the service the way the system
        // would start it.
        Robolectric.buildService(MessageService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * A getter, so each read returns the notifications posted up to that point.
     */
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aNewMessageIsNotifiedAndOpensTheMessage() {
        deliver(mapOf("id" to "m1", "type" to "NewMessage", "title" to "Mise à jour", "message" to "Nouvelle version disponible"))

        val notification = notifications.single()
        assertEquals("Mise à jour", shadowOf(notification).contentTitle)
        // `savedIntent` is the intent wrapped in the tap's `PendingIntent`; its component names
        // the activity that opens.
        assertEquals(MessageActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun eachOfTwoMessagesOpensItsOwnMessage() {
        deliver(mapOf("id" to "m4", "type" to "NewMessage", "title" to "Mise à jour", "message" to "Nouvelle version disponible"))
        deliver(mapOf("id" to "m5", "type" to "NewMessage", "title" to "Rappel", "message" to "Synchronisez vos tournées"))

        // Picking by title relies on the two messages having different titles; `single` fails if
        // the first notification was replaced or duplicated.
        val first = notifications.single { shadowOf(it).contentTitle == "Mise à jour" }
        // The first notification's intent still carrying m4, not m5, shows the second delivery did
        // not overwrite it.
        assertEquals("m4", shadowOf(first.contentIntent).savedIntent.getPushMessage()?.id)
    }

    @Test
    fun anInformationIsNotifiedWithoutOpeningTheInbox() {
        deliver(mapOf("id" to "m3", "type" to "Information", "title" to "Maintenance", "message" to "Serveur arrêté dimanche"))

        val notification = notifications.single()
        assertEquals("Serveur arrêté dimanche", shadowOf(notification).contentText)
        // A null component means a tap targets no specific activity.
        assertNull(shadowOf(notification.contentIntent).savedIntent.component)
    }

    @Test
    fun aMessageWithoutTextIsNotNotified() {
        // No "message" key is given, so the message has no text.
        deliver(mapOf("id" to "m2", "type" to "NewMessage", "title" to "Mise à jour"))

        // Nothing at all is posted, not even a notification with an empty body.
        assertEquals(0, notifications.size)
    }

    @Test
    fun aRefreshedTokenIsStored() {
        // The new token travels in the "token" extra of an `ACTION_NEW_TOKEN` intent.
        Robolectric.buildService(MessageService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-42")).create().startCommand(0, 1)

        assertEquals("t-42", org.koin.core.context.GlobalContext.get().get<app.token.TokenStore>().token)
    }
}
