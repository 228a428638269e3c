/*
 * Forwards the click to the presenter's back-press handling, taking no arguments and returning
 * nothing.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import rdv.documents.DocumentsPresenter

class CareClickHandler(
    private val presenter: DocumentsPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.onBackPressed()
    }
}
