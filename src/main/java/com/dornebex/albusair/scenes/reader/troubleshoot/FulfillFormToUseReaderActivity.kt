/*
 * Shows a full-screen dialog telling the user that a form must be completed before the reader can
 * be used, then closes itself once that dialog returns. The dialog is launched in onCreate through
 * a launcher created when the activity is constructed. Its callback ignores both of its arguments,
 * so whatever result the dialog reports, this activity finishes.
 */
package com.dornebex.albusair.scenes.reader.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cardreader2.CardReaderBaseActivity
import app.ids.ResourceIds
import androidx.activity.result.ActivityResultLauncher
import com.dornebex.albusair.utils.registerActivityResultCallback
import com.dornebex.albusair.views.dialogs.FullscreenAlbusDialogActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FulfillFormToUseReaderActivity: CardReaderBaseActivity() {

    companion object Launcher: KoinComponent {
        fun createIntent() =
            Intent(get<Context>(), FulfillFormToUseReaderActivity::class.java)
    }

    private val dialogLauncher: ActivityResultLauncher<Intent> =
        this.registerActivityResultCallback() { _, _ -> finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullscreenAlbusDialogActivity.Builder()
            .setAnalytics("cardreader_readvitale_error", "LV-02")
            .setTitle(ResourceIds.form_required_title)
            .setMessageIds(ResourceIds.form_required_message)
            .setPositiveButton(ResourceIds.form_required_button, -1)
            .launch(dialogLauncher)
    }
}
