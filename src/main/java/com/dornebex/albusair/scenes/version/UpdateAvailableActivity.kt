/*
 * Shows an app-update prompt as a dialog; the companion builds launch intents and onCreate turns
 * their extras into the dialog's title, message and buttons. create() gives a skippable prompt
 * whose duration, if positive, is highlighted in the message and can be stored through SkipStore.
 * createInfoOnly() gives only a title and message, and createWithBackEnabled() adds a store
 * button, a "later" button and a working back press. Each button logs an "update_popup_answer"
 * analytics event, and the activity finishes through the callback given to the dialog's create.
 */
package com.dornebex.albusair.scenes.version

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import analytics.Analytics
import app.cardreader2.CardReaderBaseActivity
import app.dialog.DialogBuilder
import app.ids.ColorRes
import res.PluralResources
import app.ids.ResourceIds
import app.skipupdate.SkipStore
import com.dornebex.albusair.utils.withString
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit
import androidx.activity.addCallback

class UpdateAvailableActivity : CardReaderBaseActivity(), KoinComponent {
    companion object IntentFactory : KoinComponent {
        private const val EXTRA_BACK_ENABLED = "com.dornebex.albusair.EXTRA_BACK_ENABLED"
        private const val EXTRA_TITLE = "com.dornebex.albusair.EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "com.dornebex.albusair.EXTRA_MESSAGE"
        private const val EXTRA_STORE_LABEL = "com.dornebex.albusair.EXTRA_STORE_LABEL"
        private const val EXTRA_STORE_URL = "com.dornebex.albusair.EXTRA_STORE_URL"
        private const val EXTRA_SKIPPABLE_DURATION = "com.dornebex.albusair.EXTRA_SKIPPABLE_DURATION"

        /**
         * skippableDuration is stored as a nullable object; when null, getLongExtra in onCreate
         * reads back 0, so no skip button is shown and the plain message is used.
         */
        fun create(storeUrl: String, skippableDuration: Long? = null): Intent {
            return Intent(
                getKoin().get<Context>(Context::class, null, null), UpdateAvailableActivity::class.java
            )
                .putExtra(EXTRA_BACK_ENABLED, false)
                .putExtra(EXTRA_TITLE, ResourceIds.update_title)
                .putExtra(EXTRA_MESSAGE, ResourceIds.update_skippable_message)
                .putExtra(EXTRA_STORE_LABEL, ResourceIds.update_skippable_store_label)
                .putExtra(EXTRA_STORE_URL, storeUrl)
                .putExtra(EXTRA_SKIPPABLE_DURATION, skippableDuration)
        }
        /**
         * With no store label or URL set, onCreate adds no store button for this variant.
         */
        fun createInfoOnly(): Intent {
            return Intent(
                getKoin().get<Context>(Context::class, null, null), UpdateAvailableActivity::class.java
            )
                .putExtra(EXTRA_BACK_ENABLED, false)
                .putExtra(EXTRA_TITLE, ResourceIds.update_title)
                .putExtra(EXTRA_MESSAGE, ResourceIds.update_info_message)
        }
        /**
         * No skippable duration is set here, so the third button slot is free for the "later"
         * button added in onCreate.
         */
        fun createWithBackEnabled(storeUrl: String): Intent {
            return Intent(
                getKoin().get<Context>(Context::class, null, null), UpdateAvailableActivity::class.java
            )
                .putExtra(EXTRA_BACK_ENABLED, true)
                .putExtra(EXTRA_STORE_URL, storeUrl)
                .putExtra(EXTRA_TITLE, ResourceIds.update_title)
                .putExtra(EXTRA_MESSAGE, ResourceIds.update_optional_message)
                .putExtra(EXTRA_STORE_LABEL, ResourceIds.update_optional_store_label)
        }
    }

    private val scope = getKoin()
    /**
     * Resolved lazily from Koin on first use, which is when the skip button is tapped.
     */
    private val manager: SkipStore by lazy { scope.get(SkipStore::class, null, null) }
    /**
     * Read from the intent on each access, so the back callback sees the same value as
     * setCancelable.
     */
    private val isBackEnabled get() = intent.getBooleanExtra(EXTRA_BACK_ENABLED, false)
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DialogBuilder(this, 1).apply {
            val title = intent.getIntExtra(EXTRA_TITLE, 0)
            // Missing int extras read back as 0, so a positive value means the extra was supplied.
            if (title > 0) {
                setTitle(title)
                setTitleTapHandler(10) {
                    finish()
                }
            }
            val skippableDuration = intent.getLongExtra(EXTRA_SKIPPABLE_DURATION, 0L)
            val message = intent.getIntExtra(EXTRA_MESSAGE, 0)
            val storeText = intent.getIntExtra(EXTRA_STORE_LABEL, 0)
            // A positive duration replaces the plain message with message plus duration text and
            // adds the skip button.
            if (skippableDuration > 0) {
                val messageText = getString(message)
                // The duration serves both as the plural quantity (truncated to Int) and as the
                // format argument.
                val durationText = resources.getQuantityString(
                    PluralResources.update_skippable_duration, skippableDuration.toInt(), skippableDuration
                )
                val fullText = "${messageText}\n\n${durationText}"
                val spannable = SpannableString(fullText)
                // The span starts where the message ends and runs to the end, covering both blank
                // lines and the duration text; for a 20-character message it spans index 20 to the
                // end.
                spannable.setSpan(
                    ForegroundColorSpan(getColor(ColorRes.update_duration_highlight)),
                    messageText.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setMessage(spannable)
                val skipText = resources.getString(ResourceIds.update_skip_button, skippableDuration)
                setThirdButton(skipText) {
                    Analytics.logEvent(
                        "update_popup_answer",
                        Bundle().withString("value", "2h")
                    )
                    // The stored duration is taken as a number of hours.
                    manager.skipUpdateFor(skippableDuration, TimeUnit.HOURS)
                }
            }
            else if (message > 0)
                setMessage(message)
            if (storeText > 0)
                setFourthButton(storeText) {
                    Analytics.logEvent(
                        "update_popup_answer",
                        Bundle().withString("value", "update")
                    )
                    // Opens the store URL extra with ACTION_VIEW.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                intent.getStringExtra(EXTRA_STORE_URL)
                            )
                        )
                    )
                }
            // Only createWithBackEnabled sets this flag, and it sets no duration, so this does not
            // collide with the skip button's slot.
            if (isBackEnabled) {
                setThirdButton(getString(ResourceIds.update_later_button)) {
                    Analytics.logEvent("update_popup_answer",
                        Bundle().withString("value", "later"))
                }
            }
            // When back is disabled, the dialog cannot be cancelled.
            setCancelable(isBackEnabled).create {
                finish()
            }
            // When back is disabled, this callback still consumes the press and does nothing, so
            // the activity stays open. When enabled, it logs, disables itself so it is not called
            // again, then re-dispatches so the default back handling runs.
            onBackPressedDispatcher.addCallback(this@UpdateAvailableActivity) {
                if (isBackEnabled) {
                    Analytics.logEvent("update_popup_answer",
                        Bundle().withString("value", "cancel"))
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
