/*
 * Collects scope definitions from modules into a map keyed by qualifier text, and keeps scopes by
 * id, starting with the Koin root scope. Scope sets whose qualifiers match are merged into one
 * definition. Callers pass modules to registerModules, which walks each module's scope sets, and
 * read the merged definitions through getDefinitions.
 */
package di.registry

import org.koin.core.Koin
import di.dsl.ScopeSet
import di.module.Module
import di.scope.Definition
import org.koin.core.scope.Scope
import java.util.concurrent.ConcurrentHashMap

class DefinitionRegistry {

    private val definitions = ConcurrentHashMap<String, Definition>()

    private val instances = ConcurrentHashMap<String, Scope>()

    private fun registerModule(module: Module) {
        module.scopeSets().forEach(::registerScopeSet)
    }

    // Merges the entries into an already known definition, otherwise stores a new one.
    private fun registerScopeSet(scopeSet: ScopeSet) {
        definitions.get(scopeSet.qualifier().toString())?.let {
            it.entries().addAll(scopeSet.definitionEntries())
        } ?: definitions.put(scopeSet.qualifier().toString(), scopeSet.definition())
    }

    private fun registerInstance(instance: Scope) {
        // A scope whose id is already stored replaces the earlier one.
        instances[instance.id] = instance
    }

    fun getDefinitions(): Collection<Definition> = definitions.values

    fun registerApplication(koin: Koin) {
        registerInstance(koin.rootScope())
    }

    fun registerModules(modules: Iterable<Module>) {
        modules.forEach(::registerModule)
    }
}
