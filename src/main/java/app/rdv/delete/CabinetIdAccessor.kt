package app.rdv.delete

import com.dornebex.albusair.models.CabinetModel

/**
 * Usable wherever a (CabinetModel) -> String selector of cabinetId is expected.
 */
object CabinetIdAccessor :
    (CabinetModel) -> String by CabinetModel::cabinetId
