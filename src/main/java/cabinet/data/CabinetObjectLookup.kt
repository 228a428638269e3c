package cabinet.data

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition

interface CabinetObjectLookup {

    fun <E : CabinetModel> findDefinitions(modelObj: E): List<CabinetObjDefinition>

    fun <E : CabinetModel> findChildDefinitions(modelObj: E): List<CabinetObjDefinition>

    /**
     * The result is a Set, so each RelationType appears at most once. An object can be both PARENT
     * and CHILDREN.
     */
    fun <E : CabinetModel> getRelations(modelObj: E): Set<RelationType>

    /**
     * Enumeration of possible relation types for a model object.
     */
    enum class RelationType {
        /** Indicates that the object represents a parent in a relationship. */
        PARENT,

        /** Indicates that the object has one or more children in a relationship. */
        CHILDREN
    }
}
