package app.data2

import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriberDao {

  // Melvevan
  fun getMelvevan(): List<Prescriber>

  fun getMelvevanByInvoicingNumber(cabinetId: String, invoicingNumber: String): List<Prescriber>

  fun deletePrescriber(prescriberId: CabinetObjIdentifier)

  /**
   * shouldBeActive is nullable, unlike onlyHadSsiad; a null cabinetId searches the user's
   * cabinets.
   */
  fun searchMelvevan(
    cabinetId: String?, filter: String?, shouldBeActive: Boolean?, onlyHadSsiad: Boolean
  ): List<Prescriber>

}
