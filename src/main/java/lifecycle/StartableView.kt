package lifecycle

/** A screen that starts and stops its [presenter] with its own lifecycle. */
interface StartableView {
    val presenter: Startable
}
