// Stand-in for the chat SDK's session state (Salesforce chat SDK, not served), under the name the app calls.
package tn

enum class k_2 { Connecting, Connected, Disconnected }
