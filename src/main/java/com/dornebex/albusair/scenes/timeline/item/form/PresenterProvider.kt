package com.dornebex.albusair.scenes.timeline.item.form

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import rdv.documents.DocumentsPresenter
import org.koin.core.qualifier.Qualifier

class PresenterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier,
  private val parameters: Function0<org.koin.core.parameter.ParametersHolder>,
) : Function0<DocumentsPresenter> {
  /**
   * Looks up DocumentsPresenter through Koin for these callbacks, passing the qualifier and
   * parameters along.
   */
  override fun invoke(): DocumentsPresenter =
    callbacks.getKoin().get(DocumentsPresenter::class, qualifier, parameters)
}
