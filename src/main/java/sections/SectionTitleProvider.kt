package sections

/**
 * An adapter whose rows can be swiped to run an action. Only rows with a title can be swiped, and
 * the title shows behind the row while it moves.
 */
interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String?
    fun performActionAt(position: Int)
}
