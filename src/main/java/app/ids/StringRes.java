/*
 * String resource ids under their resource names, read as static fields. Each field is assigned
 * once, when the class is initialised. It stays unchanged unless code writes to it, since none is
 * final.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class StringRes {
    /**
     * Fields are listed alphabetically by name and grouped by prefix. Every first/second pair here
     * is two distinct resources, so swapping the names would swap the texts.
     */
    public static int agenda_list_first_label = R.string.agenda_list_first_label;
    public static int agenda_list_second_label = R.string.agenda_list_second_label;
    public static int bridge_treatment_begin_label = R.string.bridge_treatment_begin_label;
    public static int bridge_treatment_end_label = R.string.bridge_treatment_end_label;
    public static int contact_type_first_label = R.string.contact_type_first_label;
    public static int contact_type_second_label = R.string.contact_type_second_label;
    /**
     * Ordinal words sort alphabetically, so fifth comes before first and fourth here. restricted
     * sits among them as a separate entry.
     */
    public static int document_type_fifth_label = R.string.document_type_fifth_label;
    public static int document_type_first_label = R.string.document_type_first_label;
    public static int document_type_fourth_label = R.string.document_type_fourth_label;
    public static int document_type_restricted_label = R.string.document_type_restricted_label;
    public static int document_type_second_label = R.string.document_type_second_label;
    public static int document_type_third_label = R.string.document_type_third_label;
    public static int patient_contacts_label = R.string.patient_contacts_label;
    public static int patient_first_label = R.string.patient_first_label;
    public static int patient_invoicing_label = R.string.patient_invoicing_label;
    public static int patient_prescription_label = R.string.patient_prescription_label;
    public static int patient_records_label = R.string.patient_records_label;
    public static int patient_timeline_label = R.string.patient_timeline_label;
    public static int patient_timeline_notes_label = R.string.patient_timeline_notes_label;
    /**
     * rdv_ shares invoicing, prescription, records, timeline and timeline_notes with patient_. It
     * has second and third labels where patient_ has contacts instead.
     */
    public static int rdv_first_label = R.string.rdv_first_label;
    public static int rdv_invoicing_label = R.string.rdv_invoicing_label;
    public static int rdv_prescription_label = R.string.rdv_prescription_label;
    public static int rdv_records_label = R.string.rdv_records_label;
    public static int rdv_second_label = R.string.rdv_second_label;
    public static int rdv_third_label = R.string.rdv_third_label;
    public static int rdv_timeline_label = R.string.rdv_timeline_label;
    public static int rdv_timeline_notes_label = R.string.rdv_timeline_notes_label;
    public static int record_detail_first_label = R.string.record_detail_first_label;
    public static int record_detail_fourth_label = R.string.record_detail_fourth_label;
    public static int record_detail_second_label = R.string.record_detail_second_label;
    /**
     * The third record_detail entry is split into an _argument and a _format resource instead of a
     * _label, unlike its first, second and fourth siblings.
     */
    public static int record_detail_third_argument = R.string.record_detail_third_argument;
    public static int record_detail_third_format = R.string.record_detail_third_format;
    /**
     * rt keeps the same short name as its resource.
     */
    public static int rt = R.string.rt;
    /**
     * timeline_info runs from first to sixth, again in alphabetical rather than ordinal order. A
     * new ordinal therefore belongs at its alphabetical place.
     */
    public static int timeline_info_fifth_label = R.string.timeline_info_fifth_label;
    public static int timeline_info_first_label = R.string.timeline_info_first_label;
    public static int timeline_info_fourth_label = R.string.timeline_info_fourth_label;
    public static int timeline_info_second_label = R.string.timeline_info_second_label;
    public static int timeline_info_sixth_label = R.string.timeline_info_sixth_label;
    public static int timeline_info_third_label = R.string.timeline_info_third_label;
}
