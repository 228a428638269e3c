/*
 * Pairs one Rdv with boolean flags and integer counts that describe its state.
 */
package com.dornebex.albusair.bridge.models.post.invoice

import com.dornebex.albusair.models.rdv.Rdv

/**
 * The rdv and all six counts are read-only; the seven flags are var, so they can change after
 * construction.
 */
data class InvoicableRdvInfo(
  val rdv: Rdv,

  var rdvArchived: Boolean,
  var rdvPastDeathDate: Boolean,
  var anyCaresInvoiced: Boolean,
  var anyCaresNotInvoiced: Boolean,
  var anyCaresFictionalHp: Boolean,
  var allCaresNotDone: Boolean,
  var anyCaresInvoicable: Boolean,
  val rtcDoneCount: Int,
  val rtcUnaccomplishedCount: Int,
  val rtcMissedCount: Int,
  val rtcUnknownCount: Int,
  val rtcBdkDoneCount: Int,
  val rtcBdkUnknownCount: Int,
)
