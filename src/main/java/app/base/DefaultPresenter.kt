/*
 * Presenter whose only state is the attached view; start and stop do nothing.
 */
package app.base

class DefaultPresenter : Presenter {
    override lateinit var view: BaseView

    override fun setValue(view: BaseView) {
        this.view = view
    }

    override fun start() {
    }

    override fun stop() {
    }
}
