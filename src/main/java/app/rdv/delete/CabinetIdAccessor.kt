package app.rdv.delete

import com.dornebex.albusair.models.CabinetModel
import kotlin.reflect.KProperty1

/**
 * The cabinetId property, usable in the query helpers and as a (CabinetModel) -> String selector.
 */
object CabinetIdAccessor :
    KProperty1<CabinetModel, String> by CabinetModel::cabinetId
