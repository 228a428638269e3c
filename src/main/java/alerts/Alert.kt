package alerts

import android.app.Activity
import androidx.annotation.StringRes
import app.dialog.DialogBuilder

/** A plain information dialog: a title, a message and an OK button. */
object Alert {
    fun create(activity: Activity, @StringRes title: Int, @StringRes message: Int): DialogBuilder =
        DialogBuilder(activity).setTitle(title).setMessage(message).setFourthButton(android.R.string.ok, null)
}
