/*
 * Holds the selected index from a callback, which defaults to 0.
 */
package com.dornebex.albusair.bridge.models

data class CallbackRequest(val selectedIndex: Int = 0) {
}
