package app.transactioner

import com.dornebex.albusair.models.CabinetObjDefinition

/**
 * Registry of the cabinet objects written during a bridge invoicing session: registered objects
 * are hidden from lists until the session's invoices are saved, and removed when it is dropped.
 */
interface Transactioner {
    fun registerObject(definition: CabinetObjDefinition)
    fun containsObject(definition: CabinetObjDefinition): Boolean
    fun clearRegistry()
    fun deleteAll()
    fun deleteSynced()
}
