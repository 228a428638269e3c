package permissions

/** What a user asks to do in a cabinet; [RightsDecider] grants or denies it. */
sealed class Permission {
    data class CabinetPermission(val cabinetId: String) : Permission()
    data class AccessPermission(val cabinetId: String) : Permission()
    data class PrescriptionPermission(val cabinetId: String) : Permission()
    data class InvoicePermission(val cabinetId: String) : Permission()
    data class SubstitutePermission(val cabinetId: String) : Permission()
    data class DocumentPermission(val cabinetId: String) : Permission()
    data object TimelinePermission : Permission()

    data class ActionPermission(val cabinetId: String, val kind: Kind) : Permission() {
        enum class Kind {
            CREATE_STANDARD, CREATE_FOR_INVOICING, EDIT, RENEW, STOP;

            /** Acting on an existing prescription, as opposed to creating one. */
            fun affectsPrescription() = this != CREATE_STANDARD && this != CREATE_FOR_INVOICING
        }
    }

    data class BillerPermission(val cabinetId: String, val kind: Kind) : Permission() {
        enum class Kind { BILLER_FIELDS, AMO }
    }

    data class StandardPermission(val cabinetId: String, val kind: Kind) : Permission() {
        enum class Kind { STANDARD, CREATE_FOR_INVOICING }
    }
}
