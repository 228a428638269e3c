/*
 * Fills in the hooks of AbstractAlteMexAction for timeline sync: it tags the work as the TIMELINE
 * entity, gates cabinets by feature flag, pulls data through PullApi and writes the returned
 * timeline items, tags and documents to the realm holder under the data's cabinet id.
 */
package app.sync.timeline

import app.api.request.CabinetsRequest
import app.data.TimelineSyncData
import holders.SyncDataHolder
import app.network.api.PullApi
import holders.RealmHolder
import app.sync.action.AbstractAlteMexAction
import app.sync.store.SyncTimeStampRepository
import app.sync5.SyncReporter
import app.sync5.SyncQueue
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.sync.io.network.models.CabinetData

class TimelineSyncTask(
    private val realmHolder: RealmHolder,
    private val pullService: PullApi,
    private val featureStateDecider: FeatureDecider,
    syncDataHolder: SyncDataHolder,
    syncDateRepository: SyncTimeStampRepository,
    syncConfig: SyncQueue
) : AbstractAlteMexAction<TimelineSyncData>(syncDataHolder, syncDateRepository, syncConfig) {

    override fun createApiContract(): SyncReporter.SyncEntity = SyncReporter.SyncEntity.TIMELINE

    // No cabinet is synced unless the timeline feature is enabled
    override fun getCabinetIds(): Set<String> = super.getCabinetIds().filter {
        // The flag does not depend on the cabinet, so the result is either every base cabinet id
        // or an empty set.
        featureStateDecider.isEnabled(Feature.ANY_TIMELINE)
    }.toSet()

    override suspend fun requestSyncData(
        versionUrl: String,
        userId: String,
        request: CabinetsRequest
    ): CabinetData<TimelineSyncData> = pullService.pullTimeline(versionUrl, userId, request)

    override fun onSyncDataSaved(data: TimelineSyncData) {
        // Null collections are skipped; items, tags and documents are written in that order, one
        // write call per element.
        data.timelineItems?.forEach { realmHolder.write(it, data.cabinetId) }
        data.timelineItemTags?.forEach { realmHolder.write(it, data.cabinetId) }
        data.documents?.forEach { realmHolder.write(it, data.cabinetId) }
    }
}
