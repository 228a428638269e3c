package spans

/**
 * Marks a run of text that may be cut as a whole: when a line is ellipsized, the text is cut at the
 * start of the first marked run before the ellipsis.
 */
class EllipsisSpan
