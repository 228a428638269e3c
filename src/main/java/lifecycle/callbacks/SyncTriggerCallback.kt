/*
 * Stops the sync trigger when one of four listed screens resumes, provided its class lacks the Tag
 * annotation, the decider reports the user active, canManage is false and the screen is not one of
 * three excluded ones. Matching compares exact runtime classes, so subclasses of listed screens do
 * not match.
 */
package lifecycle.callbacks

import android.app.Activity
import app.permission.CabinetFeatureDecider
import app.sync5.SyncTrigger
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.home.HomeActivity
import com.dornebex.albusair.scenes.home.agenda.show.AgendaRdvDetailsActivity
import com.dornebex.albusair.scenes.home.patient.show.ShowPatientActivity
import com.dornebex.albusair.scenes.login.authentication.AuthenticationSettingsActivity
import com.dornebex.albusair.scenes.login.authentication.unlock.AuthenticationUnlockActivity
import com.dornebex.albusair.scenes.rdvs.show.RdvDetailsActivity
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity

class SyncTriggerCallback(

    private val userStateDecider: CabinetFeatureDecider,
    private val syncScheduler: SyncTrigger,

    ) : BaseLifecycleCallbacks() {

    /**
     * A subclass of HomeActivity returns false here because contains uses class equality.
     */
    private fun isHomeScreen(activity: Activity): Boolean = listOf(

        HomeActivity::class,
        ShowPatientActivity::class,
        RdvDetailsActivity::class,
        AgendaRdvDetailsActivity::class
    )
        .contains(activity::class)

    private fun isNotExcludedScreen(activity: Activity): Boolean = listOf(

        SynchronizationActivity::class,
        AuthenticationSettingsActivity::class,
        AuthenticationUnlockActivity::class
    )
        .contains(activity::class)
        .not()

    /**
     * @see BaseLifecycleCallbacks::onActivityResumed
     */
    override fun onActivityResumed(activity: Activity) {

        // The checks short-circuit left to right, so the decider is queried only for activities
        // without Tag, and canManage only when isActive is true.
        if (
            activity::class.java.isAnnotationPresent(Tag::class.java).not()
            && userStateDecider.isActive()
            && userStateDecider.canManage().not()
            && isNotExcludedScreen(activity)
            && isHomeScreen(activity)
        ) {
            syncScheduler.stop()
        }
    }
}
