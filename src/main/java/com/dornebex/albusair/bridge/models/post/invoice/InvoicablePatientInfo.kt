/*
 * Carries one patient's identity, death and insurance details as a single mutable data class
 * value.
 */
package com.dornebex.albusair.bridge.models.post.invoice

import java.util.Date

/**
 * Birthday is plain text, while deathDate and rallenoReadDate are nullable Date values.
 */
data class InvoicablePatientInfo(
  var patientId: String,
  var firstName: String,
  var lastName: String,
  var birthday: String,
  var deathDate: Date?,
  var birthRank: Int,
  var socialSecurityNumber: String,
  var rallenoReadDate: Date?,
  var amoName: String?,
  var regimeCode: String?,
  var caisseCode: String?,
  var centreCode: String?,
  var isDead: Boolean,
)
