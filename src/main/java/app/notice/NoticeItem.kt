package app.notice

/**
 * date stays a plain String; MessagePresenter passes it to displayTitle.
 */
data class NoticeItem(
    val title: String,
    val message: String,
    val date: String
)
