// Stand-in for the chat SDK's chat screen entry point (Salesforce chat SDK, not served), under the names the
// app calls: a takes the chat settings, b makes the chat client for an activity.
package un

import android.app.Activity
import uo.a_2

typealias h_2 = chatui.ChatUiConfig

class f_2 private constructor(private val config: h_2) {
    fun b(activity: Activity): a_2<g_2> = a_2<g_2>().complete(Result.success(g_2(config)))

    companion object {
        fun a(config: h_2) = f_2(config)
    }
}
