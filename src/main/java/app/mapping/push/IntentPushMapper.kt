/*
 * Maps an Intent's string extras into a PushMessage, returning null when the title or message
 * extra is missing or empty.
 */
package app.mapping.push

import android.content.Intent
import app.mapping.api.Transform
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import app.time.DateTimeProvider
import java.util.Date

class IntentPushMapper(
    private val dateTimeProvider: DateTimeProvider,
    private val dateMapper: Transform<String, Date>
) : Transform<Intent, PushMessage?> {

    override fun apply(arg: Intent): PushMessage? {
        val title = arg.getStringExtra("title")
        val message = arg.getStringExtra("message")

        return if (title.isNullOrEmpty() || message.isNullOrEmpty()) {
            null
        } else {
            // The id may be null; isNew is true only for a type extra of exactly "NewMessage"; a
            // present date extra goes through dateMapper, otherwise dateTimeProvider.now() is
            // used.
            PushMessage(
                id = arg.getStringExtra("id"),
                isNew = arg.getStringExtra("type") == "NewMessage",
                title = title,
                message = message,
                date = arg.getStringExtra("date")?.let(dateMapper::apply) ?: dateTimeProvider.now()
            )
        }
    }
}
