/*
 * Display callbacks for the title variants and the message body.
 */
package app.messagedetail

import app.notice.NoticeItem

interface MessageDetailView {

    fun displayTitleDefault()
    fun showMessage(message: NoticeItem)
    fun displayTitleDate(title: String)
}
