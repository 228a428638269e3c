// Stand-in for the chat SDK's chat client (Salesforce chat SDK, not served), under the names the app calls:
// a adds a session listener, c starts a session, b ends it, d gives the state, f brings the chat window forward.
// No live agent service can be reached from here, so a started session ends at once for want of an agent.
package un

import android.app.Activity
import fn.n_2
import tn.d_2
import tn.k_2

class g_2(val config: h_2) {
    private val listeners = mutableListOf<n_2>()
    private var state = k_2.Disconnected

    fun a(listener: n_2) { listeners += listener }

    fun c(activity: Activity) {
        setState(k_2.Connecting)
        end(d_2.NoAgentsAvailable)
    }

    fun b() { if (state != k_2.Disconnected) end(d_2.EndedByClient) }

    fun d(): k_2 = state

    fun f() {}

    private fun end(reason: d_2) {
        setState(k_2.Disconnected)
        listeners.forEach { it.J(reason) }
    }

    private fun setState(value: k_2) {
        state = value
        listeners.forEach { it.L(value) }
    }
}
