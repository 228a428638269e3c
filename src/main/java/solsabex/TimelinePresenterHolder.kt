/*
 * Holds a SolsaBexScreen, which must be assigned before it is read.
 */
package solsabex

class TimelinePresenterHolder: SolsaBexView {

    override lateinit var view: SolsaBexScreen
}
