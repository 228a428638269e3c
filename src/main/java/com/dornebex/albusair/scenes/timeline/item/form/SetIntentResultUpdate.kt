/*
 * Stores the record carried by the given intent on the form and unsets the clear flag.
 */
package com.dornebex.albusair.scenes.timeline.item.form

import android.content.Intent
import com.dornebex.albusair.utils.getRecord
import app.timeline.form.TimelineItemFormData

class SetIntentResultUpdate(
  private val intent: Intent?
) : Function1<TimelineItemFormData, Unit> {
  override fun invoke(formData: TimelineItemFormData) {
    formData.clearRecord = false
    // With a null intent the record becomes null while clearRecord stays false.
    formData.record = intent?.getRecord()
  }
}
