package components

/**
 * The components gallery screen, as the presenter holds it.
 */
interface ComponentListener
