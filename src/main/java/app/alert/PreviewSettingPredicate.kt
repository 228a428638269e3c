package app.alert

import app.settings.AppPreferences
import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import predicate.Predicate

/**
 * Lets a remote message marked as a preview through only when message previews are switched on
 * in the debug settings; other messages always pass.
 */
class PreviewSettingPredicate(
    private val previewFeature: AppPreferences,
) : Predicate<RemoteConfigMessage> {

    override fun apply(candidate: RemoteConfigMessage): Boolean =
        candidate.preview != true || previewFeature.isMessagesPreviewEnabled()
}
