package app.bridge.alertopen

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.AlertOpenRequest
import com.dornebex.albusair.scenes.bridge.BridgeAlertActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import app.callbacks.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent

/**
 *  Starts a [BridgeAlertActivity] when such a message is received and its callback is registered.
 *
 *  @property context                Context the activity is started from
 *  @property uiDispatcher Dispatcher the activity is started on.
 */
class AlertOpenHandler(
    private val context: Context,
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main) : MessageHandler, KoinComponent
{
    override val name = "AlertOpen"
    private val gson = Gson()

    // The registry is resolved lazily, on the first handle call rather than at construction.
    private val scope = getKoin()

    private val delegate: CallbackRegistry by lazy {
        scope.get()
    }

    override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean
    {
        val resultId = delegate.findId(callback)

        // Parsing happens before the id check, so malformed data throws even when no activity
        // would start.
        val request = gson.fromJson(data, AlertOpenRequest::class.java)

        resultId?.let { id ->
            CoroutineScope(uiDispatcher).launch {
                val intent = BridgeAlertActivity
                    .createIntent(request, id)
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        // The message is reported handled even when the callback has no id and nothing starts.
        return true // handled
    }
}
