/*
 * Turns a PushMessage into a NoticeItem, replacing a null title or message with empty strings and
 * formatting the date with dateFormatter only when present, otherwise leaving it null.
 */
package app.mapping.push

import app.mapping.api.Transform
import app.notice.NoticeItem
import com.dornebex.albusair.scenes.home.setting.message.detail.models.PushMessage
import java.util.Date

class PushMessageViewMapper(
    private val dateFormatter: Transform<Date, String>
): Transform<PushMessage, NoticeItem> {

    override fun apply(arg: PushMessage): NoticeItem {
        return NoticeItem(
            title = arg.title.orEmpty(),
            message = arg.message.orEmpty(),
            date = arg.date?.let(dateFormatter::apply)
        )
    }
}
