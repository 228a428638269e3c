/*
 * Declares a single refresh callback for objects that can be told to refresh.
 */
package app.callbacks2

interface Refreshable {

    fun refresh()
}
