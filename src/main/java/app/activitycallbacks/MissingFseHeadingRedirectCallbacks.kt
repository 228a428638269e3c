/*
 * Sends the user away from the reader pairing screen when some cabinet id is accepted by
 * isFseHeadingConsumed. In that case it opens MissingFseHeadingActivity for that cabinet at the
 * BLE pairing step and finishes the pairing activity.
 */
package app.activitycallbacks

import android.app.Activity
import android.os.Bundle
import com.dornebex.albusair.models.core.Cabinet
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.invoice.MissingFseHeadingActivity
import com.dornebex.albusair.scenes.invoice.models.MissingFseHeadingDetectionStep
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import predicate.Predicate
import app.data2.UserContext

class MissingFseHeadingRedirectCallbacks(
    private val userRepository: UserContext,
    private val isFseHeadingConsumed: Predicate<String>,
) : BaseLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are already finishing are skipped so that no redirect is started from
        // them. Cabinets are checked in repository order, and only the first accepted id is used.
        if (activity is FenraTixPairActivity && !activity.isFinishing) {
            userRepository.cabinets
                .map(Cabinet::id)
                .firstOrNull(isFseHeadingConsumed::apply)
                ?.let { cabinetId ->
                    activity.startActivity(
                        MissingFseHeadingActivity.createIntent(
                            cabinetId,
                            MissingFseHeadingDetectionStep.BLE_PAIR_STEP
                        )
                    )
                    activity.finish()
                }
        }
    }
}
