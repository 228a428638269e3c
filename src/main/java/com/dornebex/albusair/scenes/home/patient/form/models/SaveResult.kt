/*
 * The result of a patient save is Parcelable so it can pass between screens. Success holds two
 * flags, isNewPatient and revertCabinetObjIdToNoNum. Failure holds one Reason, and that reason's
 * section tells the form which tab holds the faulty field.
 */
package com.dornebex.albusair.scenes.home.patient.form.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import patient.documents.DocumentTab

/** Outcome of saving a patient or its coverage. */
sealed class SaveResult : Parcelable {

    /**
     * Both flags default to false, so Success() with no arguments reports an existing patient with
     * nothing to revert.
     */
    @Parcelize
    data class Success(
        val isNewPatient: Boolean = false,
        val revertCabinetObjIdToNoNum: Boolean = false,
    ) : SaveResult()

    @Parcelize
    data class Failure(val reason: Reason) : SaveResult() {
        /** Why the save was refused, with the form section that holds the faulty field. */
        enum class Reason(val section: DocumentTab?) {
            /**
             * These details-tab failures cover the names, the birthday checks and the social
             * security number.
             */
            FAILURE_MISSING_NAMES(DocumentTab.DETAILS),
            FAILURE_INVALID_BIRTHDAY(DocumentTab.DETAILS),
            FAILURE_INVALID_FUTURE_BIRTHDAY(DocumentTab.DETAILS),
            FAILURE_INVALID_LUNAR_BIRTHDAY(DocumentTab.DETAILS),
            FAILURE_INVALID_SOCIAL_SECURITY(DocumentTab.DETAILS),
            /**
             * These contact-tab failures cover phone and cellphone format or length, and the email
             * format.
             */
            FAILURE_INVALID_PHONE_FORMAT(DocumentTab.CONTACT),
            FAILURE_INVALID_PHONE_LENGTH(DocumentTab.CONTACT),
            FAILURE_INVALID_CELLPHONE_FORMAT(DocumentTab.CONTACT),
            FAILURE_INVALID_CELLPHONE_LENGTH(DocumentTab.CONTACT),
            FAILURE_INVALID_EMAIL_FORMAT(DocumentTab.CONTACT),
            /**
             * The AMO-tab failures come first. From FAILURE_AMC_MISSING_RIGHTS on, each failure
             * belongs to the AMC tab.
             */
            FAILURE_AMO_MISSING_RIGHTS(DocumentTab.AMO),
            FAILURE_MISSING_INVALIDITY_PERIOD(DocumentTab.AMO),
            FAILURE_AMC_MISSING_RIGHTS(DocumentTab.AMC),
            FAILURE_AMC_RIGHTS_CLOSED(DocumentTab.AMC),
            FAILURE_AMC_FORBIDDEN_AME_C(DocumentTab.AMC),
            FAILURE_INVALID_AMC_CODE(DocumentTab.AMC),
            FAILURE_INVALID_AMC_NUMBER(DocumentTab.AMC),
            FAILURE_INVALID_CONVENTION_TYPE(DocumentTab.AMC),
            FAILURE_MISSING_AMC_CODE(DocumentTab.AMC),
            /**
             * The only reason whose section is null. Code that reads section to pick a tab must
             * handle null here.
             */
            FAILURE_UNKNOWN(null),
        }
    }
}
