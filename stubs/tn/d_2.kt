// Stand-in for the chat SDK's reason a chat session ended (Salesforce chat SDK, not served), under the name the
// app calls.
package tn

enum class d_2 { EndedByClient, EndedByAgent, LiveAgentTimeout, NoAgentsAvailable }
