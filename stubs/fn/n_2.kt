// Stand-in for the chat SDK's session listener (Salesforce chat SDK, not served), under the names the app calls:
// L gets each state change, J the end of the session.
package fn

import tn.d_2
import tn.k_2

interface n_2 {
    fun L(status: k_2?)
    fun J(reason: d_2?)
}
