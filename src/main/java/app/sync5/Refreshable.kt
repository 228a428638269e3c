/*
 * Contract for anything that can be asked to refresh itself.
 */
package app.sync5

interface Refreshable {
    fun refresh()
}
