package com.dornebex.albusair.scenes.timeline.item.form

import android.content.ComponentCallbacks
import rdv.documents.DocumentsPresenter

class PresenterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: oq.a_2,
  private val parameters: Function0<Any?>,
) : Function0<DocumentsPresenter> {
  /**
   * Looks up DocumentsPresenter through eq.a_2 for these callbacks, passing the qualifier and
   * parameters along.
   */
  override fun invoke(): DocumentsPresenter =
    eq.a_2.a(callbacks).b().d(DocumentsPresenter::class, qualifier, parameters)
}
