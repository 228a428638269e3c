/*
 * Removes the document identifier read from the given intent from the form data's documents
 * collection.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import android.content.Intent
import com.dornebex.albusair.utils.getDocumentIdentifier
import app.timeline.form.TimelineItemFormData

class RemoveIdentifierUpdate(
  private val intent: Intent?
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    // A null intent yields a null identifier, which is still passed to remove.
    val identifier = intent?.getDocumentIdentifier()
    formData.documents.remove(identifier)
  }
}
