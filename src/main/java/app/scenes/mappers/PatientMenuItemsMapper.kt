/*
 * Builds the floating-action menu for each screen route: apply picks one builder per route, and
 * each builder returns a list of FabItem entries, some of which carry their own child list
 * (records, record details, timeline information, contacts). Which entries appear depends on three
 * inputs read at build time: feature flags from the FeatureDecider, permissions from the
 * RightsDecider for the patient's cabinet, and the timeline display mode from the injected mapper.
 * No state is kept between calls, so every call builds new lists and asks the deciders again.
 * Builders nest one another, for example recordItems calls detailItems once for each document type
 * entry it adds.
 */
package app.scenes.mappers

import android.content.res.Resources
import app.ids.DrawableRes
import app.ids.StringRes
import app.ids.ViewIds
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider.CabinetTarget
import app.timeline.TimelineDisplayDecider.TimelineDisplayMode
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.deciders.feature.FeatureDecider.Feature
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.FabItem
import permissions.Permission.StandardPermission
import permissions.Permission.AccessPermission
import permissions.RightsDecider

/**
 * Mapper that maps [ScreenRoute] to a list of [FabItem].
 *
 * @see ScreenRoute.PatientDetailsRoute
 * @see ScreenRoute.AgendaRdvDetailsRoute
 * @see ScreenRoute.AgendaListRoute
 */
class PatientMenuItemsMapper(
    /**
     * The [Resources] used to build the item titles.
     */
    private val resources: Resources,
    /**
     * The [FeatureDecider] used to check which features are enabled.
     */
    private val featureStateDecider: FeatureDecider,
    /**
     * The [RightsDecider] used to check the rights on the cabinet.
     */
    private val rightsDecider: RightsDecider,
    /**
     * The [Transform] used to get the display mode of Timeline section.
     */
    private val cabinetIdToTimelineAccessTypeMapper: Transform<CabinetTarget, TimelineDisplayMode>
) : Transform<ScreenRoute, List<FabItem>> {

    /**
     * Returns the "agenda list" sub items.
     */
    private fun defaultItems(): List<FabItem> = listOf(
        FabItem(ViewIds.fab_agenda_list_first, StringRes.agenda_list_first_label, DrawableRes.agenda_list_first_icon),
        FabItem(ViewIds.fab_agenda_list_second, StringRes.agenda_list_second_label, DrawableRes.agenda_list_second_icon),
    )

    /**
     * Returns the "appointment details" sub items.
     */
    private fun patientItems(patientId: CabinetObjIdentifier): List<FabItem> = mutableListOf<FabItem>().apply {
        // With ANY_TIMELINE off, no timeline entry is added at all. This differs from the NONE
        // mode below, which still adds an entry.
        if (featureStateDecider.isEnabled(Feature.ANY_TIMELINE)) {
            // The when is used as an expression over the enum with no else branch, so a new
            // TimelineDisplayMode value will not compile until a branch is added here.
            val item = when (timelineAccessType(patientId.cabinetId)) {
                TimelineDisplayMode.TIMELINE_NOTES -> {
                    FabItem(ViewIds.fab_rdv_timeline_notes, StringRes.rdv_timeline_notes_label, DrawableRes.timeline_notes_icon)
                }

                // Only this mode gives the timeline entry children, built by timelineInfoItems.
                TimelineDisplayMode.TIMELINE_INF -> {
                    FabItem(ViewIds.fab_rdv_timeline_info, StringRes.rdv_timeline_label, DrawableRes.timeline_icon, timelineInfoItems())
                }

                // NONE reuses the label and icon of the information entry but uses the
                // fab_timeline_disabled id and has no children.
                TimelineDisplayMode.NONE -> {
                    FabItem(ViewIds.fab_timeline_disabled, StringRes.rdv_timeline_label, DrawableRes.timeline_icon)
                }
            }

            // Added before the other entries, so when present the timeline entry is always first
            // in the list.
            add(item)
        }

        // List order is display order: the three appointment actions come next, then records.
        add(FabItem(ViewIds.fab_rdv_first, StringRes.rdv_first_label, DrawableRes.rdv_first_icon))
        add(FabItem(ViewIds.fab_rdv_second, StringRes.rdv_second_label, DrawableRes.shared_action_icon))
        add(FabItem(ViewIds.fab_rdv_third, StringRes.rdv_third_label, DrawableRes.rdv_third_icon))
        // The records entry nests recordItems, which checks AccessPermission for this cabinet on
        // every build.
        add(FabItem(ViewIds.fab_rdv_records, StringRes.rdv_records_label, DrawableRes.records_icon, recordItems(patientId)))

        // The prescription entry appears only when the HP_PRESCRIPTION feature is enabled.
        if (featureStateDecider.isEnabled(Feature.HP_PRESCRIPTION)) {
            add(FabItem(ViewIds.fab_rdv_prescription, StringRes.rdv_prescription_label, DrawableRes.prescription_icon))
        }

        // Invoicing is shown if either the STANDARD or the CREATE_FOR_INVOICING kind is granted
        // for the cabinet. The || short-circuits, so the second check runs only when the first is
        // refused.
        if (rightsDecider.isGranted(StandardPermission(patientId.cabinetId, StandardPermission.Kind.STANDARD))
            || rightsDecider.isGranted(StandardPermission(patientId.cabinetId, StandardPermission.Kind.CREATE_FOR_INVOICING))
        ) {
            add(FabItem(ViewIds.fab_rdv_invoicing, StringRes.rdv_invoicing_label, DrawableRes.invoicing_icon))
        }
    }

    /**
     * Returns the "record > document type" sub items.
     */
    private fun detailItems(): List<FabItem> {
        // Unlike the other entries, the third one gets a String that is already resolved. Its
        // format resource is filled with another resource string through Resources when the list
        // is built.
        return listOf(
            FabItem(ViewIds.fab_record_detail_first, StringRes.record_detail_first_label, DrawableRes.shared_detail_icon),
            FabItem(ViewIds.fab_record_detail_second, StringRes.record_detail_second_label, DrawableRes.record_detail_second_icon),
            FabItem(ViewIds.fab_record_detail_third, resources.getString(StringRes.record_detail_third_format, resources.getString(StringRes.record_detail_third_argument)), DrawableRes.record_detail_third_icon),
            FabItem(ViewIds.fab_record_detail_fourth, StringRes.record_detail_fourth_label, DrawableRes.record_detail_fourth_icon)
        )
    }

    /**
     * Returns the "record" sub items.
     */
    private fun recordItems(patientId: CabinetObjIdentifier): List<FabItem> = mutableListOf<FabItem>().apply {
        // Example: without AccessPermission the list holds five entries (first, second, third,
        // fourth, fifth). With it there are six, and the restricted entry is in third place.
        add(
            FabItem(
                ViewIds.fab_document_type_first,
                StringRes.document_type_first_label,
                DrawableRes.document_type_icon,
                detailItems()
            )
        )
        add(
            FabItem(
                ViewIds.fab_document_type_second,
                StringRes.document_type_second_label,
                DrawableRes.document_type_icon,
                detailItems()
            )
        )
        // The restricted document type is inserted between the second and third types only when
        // AccessPermission is granted for the patient's cabinet.
        if (rightsDecider.isGranted(AccessPermission(patientId.cabinetId))) {
            add(
                FabItem(
                    ViewIds.fab_document_type_restricted,
                    StringRes.document_type_restricted_label,
                    DrawableRes.document_type_restricted_icon,
                    detailItems()
                )
            )
        }
        add(
            FabItem(
                ViewIds.fab_document_type_third,
                StringRes.document_type_third_label,
                DrawableRes.document_type_icon,
                detailItems()
            )
        )
        add(
            FabItem(
                ViewIds.fab_document_type_fourth,
                StringRes.document_type_fourth_label,
                DrawableRes.document_type_icon,
                detailItems()
            )
        )
        add(
            FabItem(
                ViewIds.fab_document_type_fifth,
                StringRes.document_type_fifth_label,
                DrawableRes.document_type_icon,
                detailItems()
            )
        )
    }

    /**
     * Returns the "patient details > contacts" sub items.
     */
    private fun contactItems(): List<FabItem> =
        listOf(
            FabItem(ViewIds.fab_contact_type_first, StringRes.contact_type_first_label, DrawableRes.contact_type_first_icon),
            FabItem(ViewIds.fab_contact_type_second, StringRes.contact_type_second_label, DrawableRes.contact_type_second_icon),
        )

    /**
     * Returns the "patient details" sub items.
     */
    private fun appointmentItems(patientId: CabinetObjIdentifier): List<FabItem> = mutableListOf<FabItem>().apply {
        // Used for PatientDetailsRoute in apply. It follows the same timeline, prescription and
        // invoicing rules as patientItems but uses the patient_* ids and labels.
        if (featureStateDecider.isEnabled(Feature.ANY_TIMELINE)) {
            val item = when (timelineAccessType(patientId.cabinetId)) {
                TimelineDisplayMode.TIMELINE_NOTES -> {
                    FabItem(ViewIds.fab_patient_timeline_notes, StringRes.patient_timeline_notes_label, DrawableRes.timeline_notes_icon)
                }

                TimelineDisplayMode.TIMELINE_INF -> {
                    FabItem(ViewIds.fab_patient_timeline_info, StringRes.patient_timeline_label, DrawableRes.timeline_icon, timelineInfoItems())
                }

                // As in patientItems, the NONE mode shares the fab_timeline_disabled id, so both
                // menus report the same id for this entry.
                TimelineDisplayMode.NONE -> {
                    FabItem(ViewIds.fab_timeline_disabled, StringRes.patient_timeline_label, DrawableRes.timeline_icon)
                }

            }

            add(item)
        }

        // This menu has a single action entry, where patientItems has three.
        add(FabItem(ViewIds.fab_patient_first, StringRes.patient_first_label, DrawableRes.shared_action_icon))
        // recordItems is rebuilt here with the same patientId, so the restricted document type
        // follows the same permission check.
        add(FabItem(ViewIds.fab_patient_records, StringRes.patient_records_label, DrawableRes.records_icon, recordItems(patientId)))

        if (featureStateDecider.isEnabled(Feature.HP_PRESCRIPTION)) {
            add(FabItem(ViewIds.fab_patient_prescription, StringRes.patient_prescription_label, DrawableRes.prescription_icon))
        }

        if (rightsDecider.isGranted(StandardPermission(patientId.cabinetId, StandardPermission.Kind.STANDARD))
            || rightsDecider.isGranted(StandardPermission(patientId.cabinetId, StandardPermission.Kind.CREATE_FOR_INVOICING))
        ) {
            add(FabItem(ViewIds.fab_patient_invoicing, StringRes.patient_invoicing_label, DrawableRes.invoicing_icon))
        }

        // The contacts entry comes last, is gated by the PATIENT_CONTACTS flag and carries
        // contactItems as children.
        if (featureStateDecider.isEnabled(Feature.PATIENT_CONTACTS)) {
            add(FabItem(ViewIds.fab_patient_contacts, StringRes.patient_contacts_label, DrawableRes.contacts_icon, contactItems()))
        }

    }

    /**
     * Returns the "timeline > information" sub items.
     */
    private fun timelineInfoItems(): List<FabItem> {
        // The six entries are fixed, with no flag or rights checks. apply also returns this list
        // directly for PatientTimelineRoute.
        return listOf(
            FabItem(ViewIds.fab_timeline_info_first, StringRes.timeline_info_first_label, DrawableRes.timeline_info_first_icon),
            FabItem(ViewIds.fab_timeline_info_second, StringRes.timeline_info_second_label, DrawableRes.timeline_info_second_icon),
            FabItem(ViewIds.fab_timeline_info_third, StringRes.timeline_info_third_label, DrawableRes.shared_detail_icon),
            FabItem(ViewIds.fab_timeline_info_fourth, StringRes.timeline_info_fourth_label, DrawableRes.timeline_info_fourth_icon),
            FabItem(ViewIds.fab_timeline_info_fifth, StringRes.timeline_info_fifth_label, DrawableRes.timeline_info_fifth_icon),
            FabItem(ViewIds.fab_timeline_info_sixth, StringRes.timeline_info_sixth_label, DrawableRes.timeline_info_sixth_icon)
        )
    }

    /**
     * Returns the timeline access type.
     */
    private fun timelineAccessType(cabinetId: String): TimelineDisplayMode {
        // Wraps the cabinet id in CabinetTarget.NoTarget.forCabinet and delegates to the injected
        // mapper. It is called at most once per patientItems or appointmentItems build, and only
        // when ANY_TIMELINE is enabled.
        return cabinetIdToTimelineAccessTypeMapper
            .apply(
                CabinetTarget.NoTarget.forCabinet(cabinetId)
            )
    }

    /**
     * Returns the sub items related to the [ScreenRoute] page.
     *
     * @param arg The [ScreenRoute] used to identify which sub items should be returned.
     *
     * @return The sub items.
     */
    override fun apply(arg: ScreenRoute): List<FabItem> =
        when (arg) {
            is ScreenRoute.PatientDetailsRoute -> appointmentItems(arg.patientId)
            is ScreenRoute.AgendaRdvDetailsRoute -> patientItems(arg.patientId)
            is ScreenRoute.AgendaListRoute -> defaultItems()
            is ScreenRoute.PatientTimelineRoute -> timelineInfoItems()
            is ScreenRoute.DocumentTypesRoute -> recordItems(arg.patientId)
            is ScreenRoute.PatientContactTypesRoute -> contactItems()
        }

}
