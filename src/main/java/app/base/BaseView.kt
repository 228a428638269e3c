package app.base

/**
 * A screen driven by a [Presenter], which it hands itself to.
 */
interface BaseView {
    val presenter: Presenter
}
