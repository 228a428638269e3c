package app.validation

import com.dornebex.albusair.models.enums.rdvs.RdvType
import com.dornebex.albusair.models.rdv.Rdv

/** Checks the fields an appointment needs before it is saved: a title (only personal appointments have one; the others show their patient) and an HP. */
class RdvValidator : Validator<Rdv, AppointmentError> {
    override fun validate(candidate: Rdv): List<AppointmentError> = mutableListOf<AppointmentError>().apply {
        if (candidate.type == RdvType.PERSO.rawValue && candidate.title.isBlank())
            add(AppointmentError.RDV_EMPTY_TITLE)
        if (candidate.hpExecuteId.isBlank())
            add(AppointmentError.RDV_EMPTY_HP)
    }
}
