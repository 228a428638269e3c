/*
 * Turns each cabinet's pending sync changes into files in the app cache directory. The text report
 * walks every cabinet's change tree depth-first. For each node it writes a heading, then uses
 * reflection over the model's mutable properties to write only the lines that matter for that
 * node. The JSON report instead serializes every sync model of each registered class, grouped per
 * cabinet, with one shared pretty-printing Gson. listLocalImages gathers the cabinets' document
 * images that actually exist on disk.
 */
package app.sync.export

import android.content.Context
import app.api.request.CabinetPush
import app.data2.UserContext
import app.di.GsonFactory
import app.mapping.api.Transform
import app.realm.inspection.RealmInspector
import app.sync.model.ObjectReference
import app.sync.store.CabinetDataSource
import app.sync4.ModelTreeBuilder
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.SyncableModel
import com.dornebex.albusair.utils.parseDataDiff
import com.dornebex.albusair.utils.decapitalize
import com.dornebex.albusair.utils.writeHeading
import com.dornebex.albusair.utils.writeLine
import com.dornebex.albusair.utils.writeNewline
import com.google.gson.JsonObject
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.full.cast
import kotlin.reflect.full.declaredMemberProperties

class DefaultChangeExporter(
    private val context: Context,
    private val cabinetIdToChangeTreeMapper: Transform<String, List<ModelTreeBuilder.ModelTreeNode>>,
    private val userRepository: UserContext,
    private val modelRepository: CabinetDataSource,
    private val realmInspector: RealmInspector
) : ChangeExporter {

    /**
     * Pretty printing is added on top of the factory's configuration so the JSON report is
     * readable.
     */
    private val gson = GsonFactory.createAlteMexGson().newBuilder().setPrettyPrinting().create()

    /**
     * Sorts alphabetically by property name. It runs first so the later stable position sort keeps
     * ties in name order.
     */
    private class NameComparator : Comparator<KMutableProperty1<*, *>> {
        override fun compare(o1: KMutableProperty1<*, *>?, o2: KMutableProperty1<*, *>?): Int {
            return compareValues(o1?.name, o2?.name)
        }
    }

    /**
     * Puts describer fields first, in their declared order; other properties come after.
     */
    private class PositionComparator(private val describerFields: List<String>) :
        Comparator<KMutableProperty1<*, *>> {
        /**
         * Names not in the list all get position size, so they tie, and the stable sort leaves
         * them in their earlier alphabetical order.
         */
        override fun compare(o1: KMutableProperty1<*, *>?, o2: KMutableProperty1<*, *>?): Int {
            val position1 = if (describerFields.contains(o1?.name)) {
                describerFields.indexOf(o1?.name)
            } else {
                describerFields.size
            }

            val position2 = if (describerFields.contains(o2?.name)) {
                describerFields.indexOf(o2?.name)
            } else {
                describerFields.size
            }

            return compareValues(position1, position2)
        }

    }

    /**
     * Writes one line per kept property of a CabinetModel; any other model writes nothing.
     * Describer fields come first, then the rest by name: with describer fields date, name and
     * properties amount, code, date, name, the order is date, name, amount, code. pk, cabinetId
     * and properties declared on SyncableModel are never listed.
     */
    private fun <E : SyncModel> appendModelDiff(file: File, type: KClass<E>, model: Any) {
        val currentModel = type.cast(model)

        if (currentModel !is CabinetModel) return

        val excludedFields = mutableListOf(
            "pk",
            "cabinetId"
        )
        excludedFields += SyncableModel::class.declaredMemberProperties.map { it.name }

        val describerFields = currentModel.describerFields

        val properties = type.declaredMemberProperties
            .filter { !excludedFields.contains(it.name) }
            .filterIsInstance<KMutableProperty1<*, *>>()
            .sortedWith(NameComparator())
            .sortedWith(PositionComparator(describerFields))

        val dataDiff = parseDataDiff(currentModel.dataDiff)

        properties.forEach { property ->
            val hasBeenModified = dataDiff.containsKey(property.name)

            // Local-only models show every property; otherwise only modified ones (keys of the
            // parsed diff) and describer fields are shown.
            if (currentModel.isLocalOnly() || hasBeenModified || describerFields.contains(property.name)) {
                @Suppress("UNCHECKED_CAST")
                val getter = property as KProperty1<Any, Any?>
                val value = getter.get(currentModel)

                var line = "${property.name}: ${currentModel.makeReadableValue(property.name, value)}"
                if (hasBeenModified) {
                    line += " << MODIFIÉ \uD83D\uDCDD"
                }
                file.writeLine(line)
            }
        }
    }

    /**
     * Counts per class simple name within one sibling list, so two Foo siblings become Foo 1 and
     * Foo 2, and counting restarts in each child list. A node's heading, property lines and blank
     * line are written before its children, which go one level deeper.
     */
    private fun appendTree(
        file: File,
        nodes: List<ModelTreeBuilder.ModelTreeNode>,
        level: Int
    ) {
        val itemCount = mutableMapOf<String, Int>()
        nodes.forEach { node ->
            val model = node.model
            val name = model.javaClass.simpleName
            // Local-only takes precedence over deleted when a model is both.
            val status = when {
                model.isLocalOnly() -> "- NOUVEAU \uD83D\uDC23"
                model.isDeleted -> "- SUPPRIMÉ"
                else -> ""
            }
            itemCount[name] = (itemCount[name] ?: 0) + 1
            val heading = "$name ${itemCount[name]} $status"
            file.writeHeading(heading, level)
            appendModelDiff(file, model::class, model)
            file.writeNewline()
            appendTree(file, node.leaves, level + 1)
        }
    }

    /**
     * Cabinets with an empty change tree are skipped. If all are empty, nothing is written and,
     * after the delete, the returned File points to no existing file.
     */
    override fun buildTextReport(): File {
        val file = File(context.cacheDir, "changes.txt")
        file.delete()

        for (cabinet in userRepository.cabinets) {
            val changeTree = cabinetIdToChangeTreeMapper.apply(cabinet.id)
            if (changeTree.isNotEmpty()) {
                file.writeHeading("${cabinet.name} - Id ${cabinet.id}", 1)
                file.writeNewline()
                appendTree(file, changeTree, 2)
            }
        }

        return file
    }

    /**
     * Collects document paths from every cabinet and keeps only those where a file exists.
     */
    override fun listLocalImages(): List<File> {
        val documents = userRepository.cabinets
            .flatMap { modelRepository.getDocuments(it.id) }
        return documents
            .map { File(it.localImage) }
            .filter { it.exists() }
    }

    /**
     * Builds one object per cabinet, keyed by cabinet name; a later cabinet with the same name
     * replaces the earlier entry. File.writeText overwrites any previous content, so no delete is
     * needed here.
     */
    override fun buildJsonReport(): File {
        val changesObject = JsonObject()
        userRepository.cabinets.forEach { cabinet ->
            val modelList = modelRepository.getSyncModels(cabinet.id)

            val cabinetChanges = JsonObject()
            cabinetChanges.add(
                "cabinet",
                gson.toJsonTree(CabinetPush.Cabinet(cabinet.id, cabinet.associatedHpId))
            )

            realmInspector.getSyncModelClasses().forEach { clazz ->
                val modelName = clazz.simpleName?.decapitalize()
                // The key is the decapitalized class name plus s, e.g. a class Visit gives visits.
                val path = modelName?.let { "${it}s" }
                cabinetChanges.add(path, gson.toJsonTree(modelList.filterIsInstance(clazz.java)))
            }

            // Lists the id and class simple name of each CabinetModel that getSyncModelList
            // returns for the cabinet.
            val deletedObjects = modelRepository.getSyncModelList(cabinet.id)
                .filterIsInstance(CabinetModel::class.java)
                .map { ObjectReference(it.id, it.javaClass.simpleName) }

            cabinetChanges.add("deletedObjects", gson.toJsonTree(deletedObjects))
            changesObject.add(cabinet.name, cabinetChanges)
        }

        val file = File(context.cacheDir, "changes.json")
        file.writeText(gson.toJson(changesObject))

        return file
    }

}
