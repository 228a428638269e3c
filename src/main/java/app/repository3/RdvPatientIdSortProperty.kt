package app.repository3

import com.dornebex.albusair.models.rdv.Rdv
import kotlin.reflect.KProperty1

/**
 * Property reference to the patient id of an RDV.
 */
internal val RdvPatientIdSortProperty: KProperty1<Rdv, String?> = Rdv::patientId
