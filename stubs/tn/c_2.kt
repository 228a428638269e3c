// Stand-in for the chat SDK's agent availability answer (Salesforce chat SDK, not served), under the names the
// app calls.
package tn

class c_2(private val status: a_2) {
    fun getStatus(): a_2 = status

    enum class a_2 { AgentsAvailable, NoAgentsAvailable }
}
