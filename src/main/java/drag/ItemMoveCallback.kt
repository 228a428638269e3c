package drag

/** Told of the drags of a list whose rows can be reordered. */
interface ItemMoveCallback {

    fun onItemSelected(position: Int)

    /** Returns whether the row was moved. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
