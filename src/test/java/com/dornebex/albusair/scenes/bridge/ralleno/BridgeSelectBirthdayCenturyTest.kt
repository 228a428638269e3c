/*
 * Opens the birthday-century screen with a callback id and a payload holding the patient's name,
 * the birthday read from the card and a corrected birthday. On setup the screen starts a dialog
 * for a result. The test feeds a result back to the screen and expects the corrected birthday to
 * reach the waiting callback and the screen to finish.
 */
package com.dornebex.albusair.scenes.bridge.ralleno

import android.content.Intent
import app.callbacks.CallbackRegistry
import com.dornebex.albusair.scenes.bridge.ralleno.birthday.BridgeSelectBirthdayCenturyFromRallenoActivity
import com.dornebex.albusair.utils.putCallbackId
import com.dornebex.albusair.utils.putJsonData
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeSelectBirthdayCenturyTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun choosingTheCorrectedBirthdaySendsItToTheWaitingCallback() {
        var answer: JsonElement? = null
        // The callback keeps the last answer it receives for the assertions below.
        GlobalContext.get().get<CallbackRegistry>().register("engine-1") { answer = it }
        val intent = Intent(RuntimeEnvironment.getApplication(), BridgeSelectBirthdayCenturyFromRallenoActivity::class.java)
            .putCallbackId("engine-1")
            .apply { putJsonData(mapOf("patientFullName" to "Jean Durand", "rallenoBirthday" to "05/03/1923", "correctedBirthday" to "05/03/2023")) }
        val screen = Robolectric.buildActivity(BridgeSelectBirthdayCenturyFromRallenoActivity::class.java, intent).setup().get()
        // The dialog's intent is captured so that the result can be delivered against the same
        // intent.
        val dialog = shadowOf(screen).nextStartedActivityForResult

        // The result code 14 with no data is the reply that, per the assertion below, selects the
        // corrected birthday.
        shadowOf(screen).receiveResult(dialog.intent, 14, null)

        // The two dates differ only in century. The answer must carry the corrected 2023 date
        // under "birthday", not the card's 1923 date.
        assertEquals("05/03/2023", answer!!.asJsonObject.get("birthday").asString)
        assertTrue(screen.isFinishing)
    }
}
