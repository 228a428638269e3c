/*
 * Starts a FileTreeWalk from this file, top-down unless told otherwise.
 */
package app.io2

import java.io.File

public fun File.walkBottomUp(): FileTreeWalk =
    walk(TraversalOrder.BOTTOM_UP)

public fun File.walk(
    direction: TraversalOrder = TraversalOrder.TOP_DOWN
): FileTreeWalk =
    FileTreeWalk(this, direction)
