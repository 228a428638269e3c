package app.notice

/**
 * Plain holder; date may be null, while title and message never are. MessagePresenter passes
 * date to displayTitle.
 */
data class NoticeItem(
    val title: String,
    val message: String,
    val date: String?
)
