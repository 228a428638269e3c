/*
 * Turns a beneficiary record into the display Beneficiary by capitalizing the joined name and
 * formatting the birthday. Both pending-invoice flags are always false.
 */
package app.ralleno

import app.mapping.api.Transform
import com.dornebex.albusair.models.ralleno.RallenoBeneficiary
import com.dornebex.albusair.scenes.bridge.ralleno.models.Beneficiary

class RallenoBeneficiaryMapper(
  private val capitalizer: Transform<String, String>,
  private val dateFormatter: Transform<String, String?>
) : Transform<RallenoBeneficiary, Beneficiary> {
  override fun apply(arg: RallenoBeneficiary): Beneficiary =
    Beneficiary(
      name = capitalizer
        .apply(
          "${arg.firstName} ${arg.usualLastName}".trim()
        ),
      birthDate = dateFormatter.apply(arg.birthday) ?: "",
      withPendingInvoiceForMe = false,
      withPendingInvoiceForOthers = false
    )
}
