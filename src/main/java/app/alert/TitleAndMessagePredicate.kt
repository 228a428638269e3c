package app.alert

import com.dornebex.albusair.resolvers.message.firebase.RemoteConfigMessage
import predicate.Predicate

/**
 * Accepts a remote message only when it has both a title and a text to show.
 */
class TitleAndMessagePredicate : Predicate<RemoteConfigMessage> {

    override fun apply(candidate: RemoteConfigMessage): Boolean =
        !candidate.title.isNullOrBlank() && !candidate.message.isNullOrBlank()
}
