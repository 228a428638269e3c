/*
 * Decides on each activity start whether to show the what's-new screen. shouldShowChangelog first
 * filters out some screens and users. Then the repository's current version is compared with the
 * saved one. When nothing is saved yet, the current version is only recorded. A newer build with a
 * non-empty changelog is recorded first and then launched through makeIntent, so a given version
 * launches it at most once.
 */
package activity.callbacks

import android.app.Activity
import android.content.Intent
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import com.dornebex.albusair.repositories.system.update.changelog.models.AppVersion
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.scenes.version.changelog.whatsnew.WhatsNewActivity
import app.permission.CabinetFeatureDecider
import org.koin.core.component.KoinComponent

class ChangelogCallback(
    private val userStateDecider: CabinetFeatureDecider,
    private val changelogRepository: ChangeLogRepository,
    private val makeIntent: () -> Intent = { WhatsNewActivity.createIntent() }
) : BaseLifecycleCallbacks(), KoinComponent {

    override fun onActivityStarted(activity: Activity) {
        if (!shouldShowChangelog(activity)) {
            return
        }

        val currentVersion = changelogRepository.getCurrentVersion()
        val savedVersion = changelogRepository.getSavedVersion()

        when {
            // When no version has been saved, the current one is stored and no screen is shown.
            savedVersion == null -> changelogRepository.saveVersion(currentVersion)

            currentVersion.isNewerVersion(savedVersion) -> {
                changelogRepository.saveVersion(currentVersion)
                activity.startActivity(makeIntent())
            }
            else -> Unit
        }
    }

    private fun shouldShowChangelog(candidate: Activity): Boolean {
        // Excludes Tag-annotated activities, the sync and what's-new screens, and users for whom
        // isSubscribed or isSharedWith holds.
        return candidate !is SynchronizationActivity
                && candidate !is WhatsNewActivity
                && !candidate::class.java.isAnnotationPresent(Tag::class.java)
                && !userStateDecider.isSubscribed()
                && !userStateDecider.isSharedWith()
    }

    private fun AppVersion.isNewerVersion(last: AppVersion): Boolean {
        // Needs a different name, a higher code, and a non-empty current changelog. For example,
        // saved 2.1/40 against current 2.2/41 qualifies, but a same-name build with code 41 does
        // not. In that case the else branch leaves the saved version untouched.
        return name != last.name
                && code > last.code
                && changelogRepository.getCurrentChangeLog().isNotEmpty()
    }
}
