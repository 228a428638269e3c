/*
 * Static int fields that copy R.string ids, so code reads each text resource under the name listed
 * here. Each field takes its value from R when the class loads. None is final, so an assignment
 * anywhere changes the id that later reads get. A new text needs both the resource and a field
 * with the same name here.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class Strings {
    public static int cancel = R.string.cancel;
    public static int ok = R.string.ok;
    /**
     * Messages for the AMC part of the patient form, from a wrong convention type to an unknown
     * rights error. Each field holds the id of the string with the same name.
     */
    public static int patient_detail_amc_bad_conv_type = R.string.patient_detail_amc_bad_conv_type;
    public static int patient_detail_amc_missing_code = R.string.patient_detail_amc_missing_code;
    public static int patient_detail_amc_missing_info_message = R.string.patient_detail_amc_missing_info_message;
    public static int patient_detail_amc_missing_info_title = R.string.patient_detail_amc_missing_info_title;
    public static int patient_detail_amc_rights_unknown_error = R.string.patient_detail_amc_rights_unknown_error;
    /**
     * The warning for a birthday in the future has two message ids and one title id.
     */
    public static int patient_detail_birthday_future_warning_message_1 = R.string.patient_detail_birthday_future_warning_message_1;
    public static int patient_detail_birthday_future_warning_message_2 = R.string.patient_detail_birthday_future_warning_message_2;
    public static int patient_detail_birthday_future_warning_title = R.string.patient_detail_birthday_future_warning_title;
    public static int patient_detail_create_failure_hint = R.string.patient_detail_create_failure_hint;
    public static int patient_detail_create_patient_anyway = R.string.patient_detail_create_patient_anyway;
    public static int patient_detail_invalid_amc_code = R.string.patient_detail_invalid_amc_code;
    public static int patient_detail_invalid_amc_number = R.string.patient_detail_invalid_amc_number;
    public static int patient_detail_invalid_birth_date = R.string.patient_detail_invalid_birth_date;
    public static int patient_detail_invalid_birth_date_message = R.string.patient_detail_invalid_birth_date_message;
    public static int patient_detail_invalid_birthday = R.string.patient_detail_invalid_birthday;
    public static int patient_detail_invalid_birthday_hint_title = R.string.patient_detail_invalid_birthday_hint_title;
    /**
     * Landline, mobile and a number that is missing characters each have their own error id.
     */
    public static int patient_detail_invalid_cellphone = R.string.patient_detail_invalid_cellphone;
    public static int patient_detail_invalid_phone = R.string.patient_detail_invalid_phone;
    public static int patient_detail_invalid_phone_missing_chars = R.string.patient_detail_invalid_phone_missing_chars;
    public static int patient_detail_invalid_social_security = R.string.patient_detail_invalid_social_security;
    public static int patient_detail_invalidity_period_error_message = R.string.patient_detail_invalidity_period_error_message;
    public static int patient_detail_invalidity_period_error_title = R.string.patient_detail_invalidity_period_error_title;
    public static int patient_detail_lunar_year_message = R.string.patient_detail_lunar_year_message;
    public static int patient_detail_mandatory_birthday = R.string.patient_detail_mandatory_birthday;
    /**
     * A generic title and message for errors that none of the ids above cover.
     */
    public static int unknown_error = R.string.unknown_error;
    public static int unknown_error_title = R.string.unknown_error_title;
}
