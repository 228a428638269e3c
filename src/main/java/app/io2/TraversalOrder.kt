/*
 * Names the two directions a file tree walk can take.
 */
package app.io2

public enum class TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP
}
