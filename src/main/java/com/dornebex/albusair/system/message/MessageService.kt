/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming data payload is copied into intent
 * extras, turned into a PushMessage by the injected mapper, and posted as a notification. Each
 * refreshed registration token is stored. The three dependencies are lazy Koin injections,
 * resolved on first use, so Koin must be started before the first callback. A payload for which
 * the mapper returns null posts nothing.
 */
package com.dornebex.albusair.system.message

import android.content.Intent
import com.dornebex.albusair.scenes.home.setting.message.detail.MessageActivity
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import com.dornebex.albusair.utils.nullIfTrue
import com.dornebex.albusair.utils.putPushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import app.mapping.push.IntentPushMapper
import notification.NotificationSender
import org.koin.android.ext.android.inject
import app.token.TokenStore

class MessageService : FirebaseMessagingService() {
    private val preferences: TokenStore by inject()
    private val repository: IntentPushMapper by inject()
    private val notifier: NotificationSender by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The mapper reads the payload as intent extras.
        val intent = Intent().apply { remoteMessage.data.forEach { (key, value) -> putExtra(key, value) } }
        repository.apply(intent)?.let { message ->
            showNotification(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("Firebase Push Message Token refreshed")
        // Only the refresh event is logged, never the token value, and the token is saved on every
        // refresh.
        preferences.saveToken(token)
    }

    private fun showNotification(message: PushMessage) {
        val intent = Intent(this, MessageActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context, which has no task of its
        // own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Messages that are not new open nothing: an empty intent is used instead
        val pushIntent = intent.putPushMessage(message).nullIfTrue(message.isNew.not())
        // A null title or text is sent as an empty string rather than suppressing the
        // notification.
        notifier.send(pushIntent ?: Intent(), message.title ?: "", message.message ?: "")
    }
}
