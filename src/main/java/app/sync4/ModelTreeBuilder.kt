/*
 * Builds a forest of changed sync models for the given key. Each model from the data source is
 * stored under its id and class, and a cabinet model also pulls in the first model resolved from
 * its child definitions as a parent that lists it as a leaf, repeating up that chain. Entries with
 * the same key merge, keeping the first model and joining leaves. Trees are then cut out of the
 * map by removing each leaf as it is attached, patient roots first, then the rest.
 */
package app.sync4

import app.data2.CabinetModelRepository
import app.sync.store.CabinetDataSource
import app.mapping.api.Transform
import cabinet.data.CabinetObjectLookup
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.IdentifiableModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Patient
import kotlin.reflect.KClass

/**
 * Groups the changed sync models into trees: each model becomes a leaf of the first model
 * resolved from its cabinet object definitions, and patient trees come first.
 */
class ModelTreeBuilder(
    private val modelResolver: CabinetModelRepository,
    private val modelAncestorsResolver: CabinetObjectLookup,
    private val modelRepository: CabinetDataSource
) : Transform<String, List<ModelTreeBuilder.ModelTreeNode>> {

    data class ModelTreeNode(
        val model: SyncModel,
        val leaves: List<ModelTreeNode>
    )

    private fun MutableMap<TypeIdentifier, Branch>.toModelTree(branch: Branch): ModelTreeNode {
        return ModelTreeNode(
            branch.model,
            branch.leaves.mapNotNull { leafId -> remove(leafId) }.map {
                toModelTree(it)
            }
        )
    }

    private fun MutableMap<TypeIdentifier, Branch>.mergeBranch(
        typeIdentifier: TypeIdentifier, newBranch: Branch
    ) {
        remove(typeIdentifier)?.let {
            return set(typeIdentifier, it.withLeaves(newBranch.leaves))
        }

        return set(typeIdentifier, newBranch)
    }

    private fun MutableMap<TypeIdentifier, Branch>.addChangedModel(
        changedModel: SyncModel, leaves: Set<TypeIdentifier> = setOf()
    ) {
        val typeIdentifier = TypeIdentifier(changedModel)
        this.mergeBranch(typeIdentifier, Branch(changedModel).withLeaves(leaves))

        if (changedModel is CabinetModel) {
            modelAncestorsResolver.findChildDefinitions(changedModel)
                ?.firstNotNullOfOrNull { model: CabinetObjDefinition ->
                    modelResolver.findCabinetModel(model)
                }
                ?.let { model ->
                    if (model !is SyncModel) return@let null
                    // The resolved model is registered in turn with this one as its leaf, so the
                    // chain goes on for as long as each model is a CabinetModel with a resolvable
                    // definition.
                    return@let this.addChangedModel(model, setOf(typeIdentifier))
                }
        }
    }

    override fun apply(arg: String): List<ModelTreeNode> {
        val modelsGraphRaw = mutableMapOf<TypeIdentifier, Branch>()

        modelRepository.getSyncModels(arg).forEach { model ->
            modelsGraphRaw.addChangedModel(model)
        }

        val modelTree = mutableListOf<ModelTreeNode>()
        // filterKeys and toMap take copies, so the map can be changed while those copies are
        // iterated.
        val topLevelBranches = modelsGraphRaw.filterKeys { it.type == Patient::class }
        topLevelBranches.forEach { (key, model) ->
            modelsGraphRaw.remove(key)
            modelTree.add(modelsGraphRaw.toModelTree(model))
        }

        modelsGraphRaw.toMap().forEach { (_, model) ->
            modelTree.add(modelsGraphRaw.toModelTree(model))
        }

        return modelTree
    }

    private data class Branch(
        val model: SyncModel, val leaves: Set<TypeIdentifier> = setOf()
    ) {
        fun withLeaves(leaves: Set<TypeIdentifier>): Branch =
            this.copy(leaves = this.leaves.toMutableSet().apply { addAll(leaves) })
    }

    private data class TypeIdentifier(
        private val id: String, val type: KClass<out SyncModel>
    ) {
        /**
         * Models that are neither IdentifiableModel nor CabinetModel all get the same fixed id, so
         * such models of one class share a single key and merge.
         */
        constructor(model: SyncModel) : this(
            when (model) {
                is IdentifiableModel -> model.id
                is CabinetModel -> model.id
                else -> ""
            }, model::class
        )
    }
}
