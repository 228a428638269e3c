/*
 * Checks the custom SMS screen, which edits two texts kept in AppPreferences: the cancel text,
 * stored as the error message, and the delay text, stored as the warning message. Each test builds
 * the screen, edits one field, clicks the validate menu item and reads both values back from
 * preferences. The first test also expects RESULT_OK and a finishing activity.
 */
package com.dornebex.albusair.scenes.home.setting.customsms

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.settings.AppPreferences
import com.dornebex.albusair.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomSmsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theEditedCancelTextIsSavedBesideTheUntouchedDelayText() {
        // Both messages are stored before the screen is built, and the next assertions expect the
        // cancel field to be filled from them.
        val preferences = GlobalContext.get().get<AppPreferences>()
        preferences.setErrorMessage("Tournée annulée")
        preferences.setWarningMessage("Retard de 30 minutes")

        val activity = Robolectric.buildActivity(CustomSMSActivity::class.java, CustomSMSActivity.createIntent()).setup().get()
        val cancelText = activity.findViewById<View>(R.id.cancelCustomField).findViewById<EditText>(R.id.fieldInput)
        assertEquals("Tournée annulée", cancelText.text.toString())
        cancelText.setText("Tournée reportée")
        // Saving happens only through the validate menu item; typing alone is not what the
        // assertions below rely on.
        shadowOf(activity).clickMenuItem(R.id.validateAction)

        assertEquals("Tournée reportée", preferences.getErrorMessage())
        // The delay field was not edited, yet after validating its stored value must be the one
        // set at the start.
        assertEquals("Retard de 30 minutes", preferences.getWarningMessage())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFirstOpeningShowsTheDefaultTextsAndSavesWhatIsTyped() {
        // This test stores no message first, so the cancel field must start with the
        // sms_default_cancelled string.
        val activity = Robolectric.buildActivity(CustomSMSActivity::class.java, CustomSMSActivity.createIntent()).setup().get()
        val cancelText = activity.findViewById<View>(R.id.cancelCustomField).findViewById<EditText>(R.id.fieldInput)
        assertEquals(activity.getString(R.string.sms_default_cancelled), cancelText.text.toString())
        activity.findViewById<View>(R.id.delayCustomField).findViewById<EditText>(R.id.fieldInput).setText("Retard de 15 minutes")
        shadowOf(activity).clickMenuItem(R.id.validateAction)

        val preferences = GlobalContext.get().get<AppPreferences>()
        assertEquals("Retard de 15 minutes", preferences.getWarningMessage())
        // The untouched cancel field is saved as well, so its default text ends up stored as the
        // error message.
        assertEquals(activity.getString(R.string.sms_default_cancelled), preferences.getErrorMessage())
    }
}
