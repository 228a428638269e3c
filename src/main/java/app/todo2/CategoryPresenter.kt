/*
 * The category screen's presenter contract covers states to show, retries, category selection and
 * highlighting.
 */
package app.todo2

import app.dispense.state.LoadableState

interface CategoryPresenter {
    fun showEmptyState()
    fun showNoCacheState()
    fun showCategoryList(todoCategories: List<LoadableState>)
    fun onRetry()
    fun onCategorySelected(category: LoadableState)
    fun setHighlighted(isHighlighted: Boolean)
}
