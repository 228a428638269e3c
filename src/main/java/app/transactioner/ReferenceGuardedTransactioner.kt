package app.transactioner

import com.dornebex.albusair.models.CabinetObjDefinition

/**
 * Runs every call of [innerTransactioner] under one lock shared by all instances, so the bridge
 * handlers and the screens never interleave their updates of the registry.
 */
class ReferenceGuardedTransactioner(private val innerTransactioner: Transactioner) : Transactioner {

    override fun registerObject(definition: CabinetObjDefinition) = synchronized(LOCK) { innerTransactioner.registerObject(definition) }

    override fun containsObject(definition: CabinetObjDefinition) = synchronized(LOCK) { innerTransactioner.containsObject(definition) }

    override fun clearRegistry() = synchronized(LOCK) { innerTransactioner.clearRegistry() }

    override fun deleteAll() = synchronized(LOCK) { innerTransactioner.deleteAll() }

    override fun deleteSynced() = synchronized(LOCK) { innerTransactioner.deleteSynced() }

    companion object {
        private val LOCK = Any()

        fun create(innerTransactioner: Transactioner) = ReferenceGuardedTransactioner(innerTransactioner)
    }
}
