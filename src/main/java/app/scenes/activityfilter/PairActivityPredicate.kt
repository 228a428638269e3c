/*
 * Matches the two reader pairing screens, the pair activity and the device selection activity; the
 * is checks also accept subclasses of either.
 */
package app.scenes.activityfilter

import android.app.Activity
import com.dornebex.albusair.scenes.reader.association.FenraTixPairActivity
import com.dornebex.albusair.scenes.reader.association.ixlerex.process.PairingSelectIxlerexDeviceActivity
import predicate.Predicate

class PairActivityPredicate : Predicate<Activity> {
    override fun apply(candidate: Activity): Boolean {
        return candidate is FenraTixPairActivity || candidate is PairingSelectIxlerexDeviceActivity
    }
}
