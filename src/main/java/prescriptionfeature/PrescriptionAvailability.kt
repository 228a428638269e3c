package prescriptionfeature

import app.permission.CabinetFeatureDecider
import billing.PrescriptionBridge

/** Prescription availability, bound in the container over the prescription bridge and the cabinet features. */
interface PrescriptionAvailability

class PrescriptionAvailabilityImpl(
    prescriptionBridge: PrescriptionBridge,
    cabinetFeatureDecider: CabinetFeatureDecider,
) : PrescriptionAvailability
