package validators

import app.prescription.validation.TreatmentCareValidator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The validators the screens run before handing their data back, as the container provides them. */
object Validators : KoinComponent {
    fun treatmentCareValidator(): TreatmentCareValidator = get()
}
