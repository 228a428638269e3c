/*
 * Turns a broadcast carrying a JSON file path into fake reader data on disk. The receiver is
 * registered on each activity when it starts and unregistered when it stops, so broadcasts are
 * handled only while an activity is started. The file at the path is parsed as a JSON array and
 * its group codes are extracted. The whole array is then written to the CPS or the Ralleno file,
 * and a dialog tells the user.
 */
package app.activitycallbacks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.ReceiverFactory
import com.dornebex.albusair.utils.keepIf
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.dialog.DialogBuilder
import app.common.provider.Provider
import app.ids.ResourceIds
import app.settings.AppPreferences
import java.io.File

/**
 * Callbacks handling the reception of fake reader data.
 */
class FakeDataReceiverCallbacks(
    private val settingsRepository: AppPreferences,
    private val fakeRallenoProvider: Provider<File>,
    private val fakeCpsProvider: Provider<File>
) : BaseLifecycleCallbacks() {

    private companion object

    /**
     * Handling stops silently whenever a step yields null: no path extra, a path dropped by keepIf
     * while biometrics are enabled, an unreadable file or malformed JSON (runCatching turns the
     * exception into null), or a top-level value that is not an array.
     */
    private val receiver: BroadcastReceiver =
        ReceiverFactory.createReceiver { _, context, intent ->
            intent.getStringExtra("com.dornebex.albusair.EXTRA_JSON_PATH")
                ?.keepIf { !settingsRepository.isBiometricEnabled() }
                ?.let(::File)
                ?.let { ressource ->
                    runCatching { Gson().fromJson(ressource.readText(), JsonElement::class.java) }
                        .getOrNull()
                        ?.let { data -> data as? JsonArray }
                        ?.let { json: JsonArray ->
                            json.extractCodes().let { codes ->
                                // Group 1 is written as CPS data, group 101 as Ralleno data
                                when {
                                    // Group 1 is tested first, so an array holding both codes,
                                    // e.g. [{"group":101},{"group":1}], is written only as CPS
                                    // data. Arrays with neither code are ignored.
                                    codes.contains(1) -> {
                                        json.writeFakeDataAndNotify(
                                            provider = fakeCpsProvider,
                                            context = context,
                                            message = ResourceIds.fake_cps_data_message
                                        )
                                    }

                                    codes.contains(101) -> {
                                        json.writeFakeDataAndNotify(
                                            provider = fakeRallenoProvider,
                                            context = context,
                                            message = ResourceIds.fake_ralleno_data_message
                                        )
                                    }

                                    else -> Unit
                                }
                            }
                        }
                }
        }

    /** Extract the list of numeric group codes from the given fake data. */
    private fun JsonArray.extractCodes(): List<Int?> {
        // Drops entries that are not objects, objects without a "group" key and non-primitive
        // group values; e.g. [{"group":1}, 5, {"group":{}}] yields [1].
        return this.asSequence()
            .filterIsInstance<JsonObject>()
            .mapNotNull { jsonObject ->
                jsonObject.get("group")
            }
            .filter { group: JsonElement ->
                group.isJsonPrimitive
            }
            .map { group: JsonElement ->
                group.asInt
            }
            .filterNotNull()
            .toList()
    }

    /** Writes the fake data into the provided file and notifies the user. */
    private fun JsonArray.writeFakeDataAndNotify(
        provider: Provider<File>,
        context: Context,
        @StringRes message: Int
    ) {
        // Overwrites the file with the complete array, not only the matching entries, then shows
        // the dialog with the context passed to the receiver.
        provider.get().writeText(this.toString())
        DialogBuilder(context)
            .setTitle(ResourceIds.fake_data_title)
            .setMessage(message)
            .setFirstButton(ResourceIds.ok)
            .show()
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityStarted(activity: Activity) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter("com.dornebex.albusair.ACTION_FAKE_READER_DATA"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityStopped(activity: Activity) {
        // Relies on the registration made in onActivityStarted, because unregistering a receiver
        // that is not registered on this context throws IllegalArgumentException.
        activity.unregisterReceiver(receiver)
    }
}
