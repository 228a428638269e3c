/*
 * Shows an update alert only when hasBeenUpdated is true, whether set through markAsUpdated or the
 * constructor; otherwise show calls close at once.
 */
package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ids.ResourceIds

class UpdateAlertDialog(
    var hasBeenUpdated: Boolean = false,
    @StringRes var title: Int? = null,
    @StringRes var message: Int = ResourceIds.update_alert_message,
    var withNegativeButton: Boolean = false
) {
    fun markAsUpdated(hasBeenUpdated: Boolean = true) {
        this.hasBeenUpdated = hasBeenUpdated
    }

    fun show(context: Context, close: () -> Unit) {
        if (hasBeenUpdated) {
            DialogBuilder(context)
                .setMessage(message)
                .setFirstButton(ResourceIds.cancel, null)
                .apply {
                    title?.let { setTitle(it) }
                    // Chooses which button runs close: the third, labelled with the close text,
                    // when withNegativeButton is true, and otherwise the fourth, with the positive
                    // text.
                    if (withNegativeButton) {
                        setThirdButton(ResourceIds.update_alert_close) {
                            close()
                        }
                    } else {
                        setFourthButton(ResourceIds.update_alert_positive) {
                            close()
                        }
                    }
                }
                .show()
        } else {
            close()
        }
    }

    /**
     * Passes finish as the close action, so the activity ends right away when hasBeenUpdated is
     * false.
     */
    fun show(activity: AppCompatActivity) {
        show(activity) {
            activity.finish()
        }
    }
}
