/*
 * Groups the lists of timeline-related model objects into one immutable value. Every list defaults
 * to empty, so a caller can name only the collections it fills.
 */
package com.dornebex.albusair.scenes.home.setting.sections.debug.models

import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.HpExecute
import com.dornebex.albusair.models.core.CabinetPractitioner
import com.dornebex.albusair.models.core.Patient
import com.dornebex.albusair.models.timeline.PatientMedicalInfo
import com.dornebex.albusair.models.timeline.PatientMedicalInfoSignature
import com.dornebex.albusair.models.timeline.TimelineItem
import com.dornebex.albusair.models.timeline.TimelineItemDefinition
import com.dornebex.albusair.models.timeline.TimelineItemTag
import com.dornebex.albusair.models.timeline.TimelineOptionsItem
import com.dornebex.albusair.models.timeline.TimelineTag

/**
 * As a data class it gets structural equality and copy, so a variant can be made by replacing one
 * list and keeping the rest.
 */
data class TimelineTestData(
    val hps: List<CabinetPractitioner> = listOf(),
    val hpExecutes: List<HpExecute> = listOf(),
    val patients: List<Patient> = listOf(),
    val timelineTags: List<TimelineTag> = listOf(),
    val timelineItemDefinitions: List<TimelineItemDefinition> = listOf(),
    val timelineOptionsItems: List<TimelineOptionsItem> = listOf(),
    val timelineItems: List<TimelineItem> = listOf(),
    val timelineItemTags: List<TimelineItemTag> = listOf(),
    val documents: List<Document> = listOf(),
    val patientMedicalInfos: List<PatientMedicalInfo> = listOf(),
    val patientMedicalInfoSignatures: List<PatientMedicalInfoSignature> = listOf(),
)
