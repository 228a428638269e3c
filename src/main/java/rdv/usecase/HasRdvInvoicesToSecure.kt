/*
 * Answers whether an appointment's patient has invoices still to secure. compute loads the Rdv and
 * builds a patient identifier from it. It then gathers that patient's SV_MOBILE and SV_VISITE
 * invoices to secure and drops any whose identifier matches a finalized secured FSE/DRE. The
 * remaining list passes through valueIf on the negated READER_SECURE flag. An unknown Rdv, or a
 * null from valueIf, gives false.
 */
package rdv.usecase

import app.data2.CabinetModelRepository
import app.data2.InvoiceRepository
import app.media.SyncUseCase
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.models.enums.prescriptions.SecureType
import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.models.invoices.SecuredFseDre
import com.dornebex.albusair.models.rdv.Rdv
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapToList
import com.dornebex.albusair.utils.valueIf
import kotlinx.coroutines.CoroutineDispatcher

class HasRdvInvoicesToSecure(
  private val invoiceRepository: InvoiceRepository,
  private val modelResolver: CabinetModelRepository,
  private val featureStateDecider: FeatureDecider,
  dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Boolean>(dispatcher) {

  /**
   * Turns each finalized secured FSE/DRE into an identifier built from its invoiceId, so the list
   * can be compared with invoice identifiers.
   */
  private object SecuredFseDreIdentifierMapper : (SecuredFseDre) -> CabinetObjIdentifier {
    private object InvoiceIdSelector : (SecuredFseDre) -> String {
      override fun invoke(dre: SecuredFseDre): String = dre.invoiceId
    }

    override fun invoke(dre: SecuredFseDre): CabinetObjIdentifier =
      CabinetObjIdentifier.fromSameCabinet(dre, InvoiceIdSelector)
  }

  /**
   * Uses the Rdv's patientId as the object id, giving the patient identifier passed to
   * getInvoicesToSecure.
   */
  private object PatientIdSelector : (Rdv) -> String {
    override fun invoke(rdv: Rdv): String = rdv.patientId
  }

  /**
   * Example: two SV_MOBILE invoices and one SV_VISITE invoice, one already in the finalized list,
   * leave two, so true unless valueIf yields null. The inner elvis turns that null into false.
   */
  override fun compute(rdvIdentifier: CabinetObjIdentifier): Boolean =
    modelResolver.findRdv(rdvIdentifier.objectId, rdvIdentifier.cabinetId)
      ?.let { rdv -> CabinetObjIdentifier.fromSameCabinet(rdv, PatientIdSelector) }
      ?.let { patient ->
        invoiceRepository.findSecuredFseDresByFilter(query = InvoiceRepository.InvoiceQueryFilter.ONLY_FINALIZED)
          .mapToList(SecuredFseDreIdentifierMapper)
          .run {
            // Both secure types go into one list, so an invoice returned for both appears twice.
            // That cannot change whether the list is empty.
            mutableListOf<InvoiceToSecure>().apply {
              addAll(
                invoiceRepository.getInvoicesToSecure(
                  SecureType.SV_MOBILE,
                  patient
                )
              )
              // The SV_VISITE query uses the same patient identifier as the SV_MOBILE one.
              addAll(
                invoiceRepository.getInvoicesToSecure(
                  SecureType.SV_VISITE,
                  patient
                )
              )
            }
              // Invoices that already have a finalized secured FSE/DRE are left out.
              .filter { invoice ->
                invoice.cabinetObjId().let(::contains)
                  .not()
              }
              .valueIf(!featureStateDecider.isEnabled(FeatureDecider.Feature.READER_SECURE))
          }
          ?.isNotEmpty()
          .let { it ?: false }
      }
      ?: false
}
