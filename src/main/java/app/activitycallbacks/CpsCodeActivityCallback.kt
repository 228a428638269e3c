/*
 * Each time an activity starts, tells the store the requirement holds, except for
 * FenraTixPairActivity, which sets it to false.
 */
package app.activitycallbacks

import android.app.Activity
import app.reader.api.ReaderRequirementStore
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity

class CpsCodeActivityCallback(
  private val cpsCodeRepository: ReaderRequirementStore,
) : BaseLifecycleCallbacks() {

  override fun onActivityStarted(activity: Activity) {
    cpsCodeRepository.setRequired(required = activity !is FenraTixPairActivity)
  }
}
