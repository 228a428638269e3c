package messages

import app.mapping.api.Transform
import app.media.SyncUseCase
import app.messages.MessageResolver
import app.notice.NoticeItem
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Date

/**
 * Use case that provides the ability to load a message whose id is the
 * specified [String].
 *
 * It returns a [NoticeItem] or null if no message is found for
 * the specified id.
 */
class LoadMessageDetailUseCase(
    private val messageResolver: MessageResolver,
    private val dateFormatter: Transform<Date, String>,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<String, NoticeItem?>(dispatcher) {

    /**
     * The first message with this id wins, so later duplicates are ignored; no match returns null.
     */
    override fun compute(arg: String) = messageResolver
        .resolve()
        .firstOrNull { it.id == arg }
        ?.let {
            // A missing title or body becomes an empty string, while a missing date stays null and
            // is not formatted.
            NoticeItem(
                it.title.orEmpty(),
                it.message.orEmpty(),
                it.date?.let { dateFormatter(it) }
            )
        }
}
