/*
 * Carries the patient name and an optional prescription date.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

data class PrescriptionHeaderInfo(val patientName: String, val prescriptionDate: String?)
