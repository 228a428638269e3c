package notification

import app.presenter.Presenter
import app.presenter.View2

/**
 * The notification permission screen: rendered again by its presenter whenever the permission state may have changed.
 */
interface PermissionView : View2 {
    val permissionPresenter: Presenter
}
