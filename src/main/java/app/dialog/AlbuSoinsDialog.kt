/*
 * Shows two warning dialogs whose text and buttons depend on whether the timeline is reachable.
 * Each call asks Koin for the deciders and builds a fresh DialogBuilder, so the check reflects the
 * current feature state. Accessible users get a short message. The others get a message naming the
 * app and a button that invokes the caller's handler for switching to it.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.ids.R
import app.permission.CabinetFeatureDecider
import app.timeline.TimelineDisplayDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.component.KoinComponent

object AlbuSoinsDialog : KoinComponent {
    /**
     * The timeline counts as accessible only when the ANY_TIMELINE feature is on and the display
     * decider, asked with no cabinet target, returns TIMELINE_INF; because of the short-circuit,
     * the display decider is not fetched when the feature is off.
     */
    private fun isTimelineAccessible() : Boolean {
        return getKoin().get<FeatureDecider>().isEnabled(FeatureDecider.Feature.ANY_TIMELINE) &&
                getKoin().get<TimelineDisplayDecider>()
                    .apply(CabinetFeatureDecider.CabinetTarget.NoTarget) == TimelineDisplayDecider.TimelineDisplayMode.TIMELINE_INF
    }

    fun showContinueDialog(context: Context,
                           onUseAlbuSoinsClick:(view: View) -> Unit,
                           onContinueClick:(view: View) -> Unit) {
        DialogBuilder(context, 1)
            .setTitle(R.string.common_warning)
            .apply {
                when {
                    // The cancel button is added in both branches, and only the inaccessible case
                    // offers the switch button.
                    isTimelineAccessible() -> {
                        this.setMessage(context.getString(R.string.cf_dialog_in_timeline_progress))
                            .setDismissButton(R.string.common_cancel)

                    }
                    else -> {
                        // The app name is looked up separately and passed as the format argument,
                        // so it fills the placeholder in both the message and the button label.
                        this.setMessage(
                            context.getString(
                                R.string.cf_dialog_timeline_not_accessible,
                                context.getString(R.string.n_app_name)
                            )
                        )
                            .setDismissButton(R.string.common_cancel)
                            .setSecondButton(
                                context.getString(R.string.cf_dialog_use_albu_soins,
                                    context.getString(R.string.n_app_name)),
                                onUseAlbuSoinsClick
                            )
                    }
                }
            }
            .setFourthButton(R.string.common_continue, onContinueClick)
            .show()
    }

    /**
     * Unlike showContinueDialog, this dialog has no continue action, and the caller's handler is
     * attached only when the timeline is not accessible.
     */
    fun showAlbuSoinsDialog(context: Context, onUseAlbuSoinsClick:(view: View) -> Unit) {
        DialogBuilder(context, 1)
            .setTitle(R.string.hp_space_just_added_headline)
            .apply {
                when {
                    // Here the single OK button gets no click handler, so onUseAlbuSoinsClick is
                    // never called in this branch.
                    isTimelineAccessible() -> {
                        this.setMessage(context.getString(R.string.hp_space_just_added_message_easy_to_follow))
                            .setFourthButton(R.string.common_ok)
                    }
                    else -> {
                        this.setMessage(
                            context.getString(
                                R.string.hp_space_just_added_message,
                                context.getString(R.string.n_app_name)
                            )
                        )
                            .setDismissButton(R.string.common_cancel)
                            .setFourthButton(
                                context.getString(
                                    R.string.cf_dialog_use_albu_soins,
                                    context.getString(
                                        R.string.n_app_name
                                    )
                                ), onUseAlbuSoinsClick
                            )
                    }
                }
            }.show()
    }
}
