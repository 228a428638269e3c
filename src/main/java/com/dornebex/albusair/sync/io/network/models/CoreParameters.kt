/*
 * Groups the six core parameter sets into one value, and each defaults to null so callers can
 * build it from only the sets they have.
 */
package com.dornebex.albusair.sync.io.network.models

import com.dornebex.albusair.models.core.parameters.AgendaAndPlanningParameter
import com.dornebex.albusair.models.core.parameters.CndaParameter
import com.dornebex.albusair.models.core.parameters.InvoicingParameter
import com.dornebex.albusair.models.core.parameters.PrescriptionParameter
import com.dornebex.albusair.models.core.parameters.StsParameter
import com.dornebex.albusair.models.core.parameters.SubstituteParameter

/**
 * As a data class, equality and copy cover all six fields, so copy(invoicingParameter = x)
 * replaces one set and keeps the rest.
 */
data class CoreParameters(
  val agendaAndPlanningParameter: AgendaAndPlanningParameter? = null,
  val prescriptionParameter: PrescriptionParameter? = null,
  val invoicingParameter: InvoicingParameter? = null,
  val stsParameter: StsParameter? = null,
  val cndaParameter: CndaParameter? = null,
  val substituteParameter: SubstituteParameter? = null,
)
