/*
 * Builds an information dialog about a practice mode. Its message is the mode-specific text, a
 * blank line, then a general practice-mode text, shown under a fixed title with a close button.
 */
package practice.dialog

import android.content.Context
import app.R
import com.dornebex.albusair.models.enums.PracticeMode
import app.dialog.DialogBuilder

object PracticeModeDialogs {

    /**
     * Create dialog for details of informations about practice mode
     * @param context Context
     * @param practiceMode PracticeMode
     * @return DialogBuilder
     */
    fun createDialog(context: Context, practiceMode: PracticeMode): DialogBuilder {

        val content = buildString {
            append(
                context.getString(
                    when (practiceMode) {
                        // Any mode other than salaried or liberal falls back to R.string.empty, so
                        // the message then begins with the blank line.
                        PracticeMode.SALARIED -> R.string.practice_mode_salaried_information
                        PracticeMode.LIBERAL -> R.string.practice_mode_liberal_information
                        else -> R.string.empty
                    }
                )
            )
            append("\n\n")
            append(context.getString(R.string.practice_mode_information))
        }

        return DialogBuilder(context)
            .setTitle(R.string.practice_mode_information_title)
            .setMessage(content)
            .setCloseButton(R.string.close)
    }
}
