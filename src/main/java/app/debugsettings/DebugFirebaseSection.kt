/*
 * Builds a debug screen of three link banners: one forces a crash, one opens the feedback dialog,
 * and one shares the stored token. The token banner reads the token and the enabled topics when
 * tapped. If any topics are enabled, a dialog lists them and offers a button that shares.
 * Otherwise the token is shared at once through a system chooser.
 */
package app.debugsettings

import android.content.Context
import android.content.Intent
import com.dornebex.albusair.scenes.home.setting.sections.SettingsSectionFragment
import app.config3.AppConfig
import app.dialog.DialogBuilder
import app.dialog.FeedbackDialogs
import app.ids.ResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.settings4.BannerItem
import app.settings4.LinkBanner
import app.services.AppServices
import app.token.TokenStore
import app.notifications.topics.TopicManager

class DebugFirebaseSection : SettingsSectionFragment() {
    private val tokenStore: TokenStore by inject()

    private val tokenSource: TopicManager by inject()

    override fun screenTitle(): String {
        return get<Context>().getString(ResourceIds.debug_firebase_title)
    }

    override fun buildRows(): List<BannerItem> {
        val items = mutableListOf<BannerItem>()
        // The exception is thrown straight out of the click action and is not caught here, so
        // tapping this row ends the app.
        items.add(
            LinkBanner(
                title = getString(ResourceIds.debug_test_crash),
                linkAction = {
                    throw RuntimeException("Test Crash")
                }
            )
        )
        items.add(
            LinkBanner(
                title = getString(ResourceIds.debug_show_feedback),
                linkAction = {
                    CoroutineScope(
                        job + AppServices.primaryService
                    ).launch {
                        FeedbackDialogs.showFeedback(
                            requireContext(),
                            get<AppConfig>().getBooleanAsync()
                        )
                    }
                }
            )
        )

        items.add(
            LinkBanner(
                title = getString(ResourceIds.debug_share_token),
                linkAction = {
                    val token = tokenStore.token
                    val activeTopics = tokenSource.getEnabledTopics()
                    val hasActiveTopics = activeTopics.any()
                    if (hasActiveTopics) {
                        // With enabled topics A and B, the message reads as the resource text
                        // followed by "A, B".
                        DialogBuilder(requireContext())
                            .setTitle(ResourceIds.debug_active_topics_title)
                            .setMessage("${getString(ResourceIds.debug_active_topics_message)} ${
                                activeTopics.joinToString(", ") { it.name }
                            }")
                            .setFourthButton(ResourceIds.debug_share_token_button) {
                                shareToken(token)
                            }.show()
                    } else if (!hasActiveTopics) {
                        shareToken(token)
                    }
                }
            )
        )

        return items
    }

    /**
     * The token may be null, and it is placed into EXTRA_TEXT unchanged.
     */
    private fun shareToken(token: String?) {
        Intent().run {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, token)
            // The chooser has an empty title, and startActivity needs the fragment to still be
            // attached when this runs.
            startActivity(Intent.createChooser(this, ""))
        }
    }
}
