/*
 * Shows one push message in detail as the MessageDetailView of an injected MessageDetailPresenter.
 * A caller opens it with either a full PushMessage or only a message id. onCreate hands the
 * activity, the message and the resolved id to the presenter and then starts it, and onDestroy
 * stops it. The presenter drives the screen back through the title and showMessage callbacks.
 */
package com.dornebex.albusair.scenes.home.setting.message.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.cardreader2.CardReaderBaseActivity
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import com.dornebex.albusair.utils.getMessageId
import com.dornebex.albusair.utils.getPushMessage
import com.dornebex.albusair.utils.putMessageId
import com.dornebex.albusair.utils.putPushMessage
import text.format.HtmlTextFormatter.Companion.formatHtml
import app.ids.IdResources
import app.ids.ResourceIds
import app.ids.ViewIds
import app.messagedetail.MessageDetailPresenter
import app.messagedetail.MessageDetailView
import app.notice.NoticeItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MessageActivity : CardReaderBaseActivity(), MessageDetailView {

    companion object : KoinComponent {
        /**
         * Both factories build the Intent from the Context supplied by Koin and differ only in
         * which extra they add. onCreate reads both extras.
         */
        fun createIntent(message: PushMessage): Intent = Intent(
            get<Context>(),
            MessageActivity::class.java
        ).putPushMessage(message)

        fun createIntentForMessageId(messageId: String): Intent = Intent(
            get<Context>(),
            MessageActivity::class.java
        ).putMessageId(messageId)
    }

    /**
     * The presenter is resolved lazily from Koin on first access, which happens in onCreate.
     */
    val viewModel: MessageDetailPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(IdResources.activity_message)
        val toolbar = findViewById<Toolbar>(ViewIds.message_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // start is called only after the view, the push message and the message id have been
        // handed to the presenter.
        viewModel.setValue(this)

        viewModel.pushMessage = intent.getPushMessage()
        // Without a message id in the Intent, fall back to the id of the presenter's push message.
        viewModel.setMessageId(intent.getMessageId() ?: viewModel.pushMessage?.id)
        viewModel.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun displayTitleDefault() {
        setTitle(ResourceIds.message_default_title)
    }

    override fun displayTitleDate(title: String) {
        setTitle(title)
    }

    override fun showMessage(message: NoticeItem) {
        findViewById<TextView>(ViewIds.message_title).text = message.title
        findViewById<TextView>(ViewIds.message_text).apply {
            movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod lets any link spans in the formatted text respond to taps.
            text = message.message.formatHtml()
        }
    }
}
