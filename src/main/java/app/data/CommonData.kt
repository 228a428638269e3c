/*
 * Groups shared reference lists sent as a sync response: Amc and AMO codification entries, Ngap
 * codes with their rules and articles, core parameters, and timeline item definitions, options and
 * tags.
 */
package app.data

import com.dornebex.albusair.models.core.am.Amc
import com.dornebex.albusair.models.core.am.AmoCodification
import com.dornebex.albusair.models.prescriptions.Ngap
import com.dornebex.albusair.models.prescriptions.NgapArticle
import com.dornebex.albusair.models.prescriptions.NgapRule
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag
import com.dornebex.albusair.sync.io.network.models.CoreParameters
import com.dornebex.albusair.sync.io.network.models.SyncResponse

/**
 * Every field is nullable, so a response can carry any subset of these lists, and readers must
 * check each one for null. Extending SyncResponse lets it pass wherever that base type is
 * expected.
 */
data class CommonData(
    val amcs: List<Amc>?,
    val ngaps: List<Ngap>?,
    val ngapRules : List<NgapRule>?,
    val ngapArticles : List<NgapArticle>?,
    val parameters: CoreParameters?,
    val amoCodifications: List<AmoCodification>?,
    val timelineItemDefinitions: List<TimelineItemDefinition>?,
    val timelineOptionsItems: List<TimelineOptionsItem>?,
    val timelineTags: List<TimelineTag>?,
) : SyncResponse()
