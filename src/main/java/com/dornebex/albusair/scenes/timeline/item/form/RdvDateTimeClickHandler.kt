/*
 * Forwards the click to the presenter's onImageTapped, taking no arguments and returning nothing.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import rdv.documents.DocumentsPresenter

class RdvDateTimeClickHandler(
    private val presenter: DocumentsPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.onImageTapped()
    }
}
