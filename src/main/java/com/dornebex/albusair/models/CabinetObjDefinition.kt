/*
 * Pairs a cabinet object's identifier with its model class. The infix withType builds one from an
 * identifier, which is how CabinetModel.cabinetObjDefinition works.
 */
package com.dornebex.albusair.models

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlin.reflect.KClass

data class CabinetObjDefinition(val type: KClass<out CabinetModel>, val id: CabinetObjIdentifier) {
    companion object {
        infix fun CabinetObjIdentifier.withType(type: KClass<out CabinetModel>): CabinetObjDefinition {
            return CabinetObjDefinition(type, this)
        }
    }
}
