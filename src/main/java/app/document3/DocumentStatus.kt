/*
 * Maps each document or ATL status to an icon drawable and a colour resource. ATL_IN_PROGRESS and
 * ATL_TREATED share the draft icon and differ only by red versus green.
 */
package app.document3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

enum class DocumentStatus(@DrawableRes val iconRes: Int, @ColorRes val colorRes: Int) {
  DOCUMENT_SENT(iconRes = R.drawable.ic_document_sent, colorRes = R.color.green),
  DOCUMENT_READY_TO_SEND(iconRes = R.drawable.ic_document_ready, colorRes = R.color.green),
  DOCUMENT_FAILURE(iconRes = R.drawable.ic_document_failure, colorRes = R.color.red),
  ATL_PENDING(iconRes = R.drawable.ic_document_pending, colorRes = R.color.red),
  ATL_IN_PROGRESS(iconRes = R.drawable.ic_document_draft, colorRes = R.color.red),
  ATL_TREATED(iconRes = R.drawable.ic_document_draft, colorRes = R.color.green),
  ;
}
