/*
 * Modifier node with an empty kind set that only tracks whether it is attached.
 */
package ui.layout

import app.lifecycle3.Modifier

class TailNode : Modifier.Node() {
    init {
        setKindSet(0)
    }

    var attached: Boolean = false
        private set

    override fun onAttach() {
        attached = true
    }

    override fun onDetach() {
        attached = false
    }

    override fun toString(): String = "<tail>"
}
