/*
 * Finds the cabinet objects related to a model by reading the relation annotations on Realm model
 * classes. collectTies builds a list of TiesQuery values: PARENT ties come from annotations on the
 * argument's own class, and CHILDREN ties come from annotations on every known model class that
 * target the argument's class. queryCabinetModels runs each query as a Realm equality match
 * limited to the argument's cabinetId. The two find methods run one relation kind each, while
 * getRelations only reports which kinds exist and queries nothing.
 */
package vellabex

import app.realm.inspection.RealmInspector
import app.realm.migration.RealmExecutor
import cabinet.data.CabinetObjectLookup
import cabinet.data.CabinetObjectLookup.RelationType
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.CabinetObjDefinition
import com.dornebex.albusair.models.ModelAttachments
import com.dornebex.albusair.utils.addFlaggedItem
import com.dornebex.albusair.utils.decapitalize
import com.dornebex.albusair.utils.mapToLinkedSet
import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.whereCabinetIdEquals
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

/**
 * An implementation of a 'CabinetObjectLookup' which uses the relations defined
 * within the Realm models and alters a query to verify which cabinet objects
 * an object relates to.
 */
class VellaBex(
    private val realmExecutor: RealmExecutor,
    realmInspector: RealmInspector
) : CabinetObjectLookup {

    /**
     * One lookup: rows of [type] whose [field] equals [value], tagged with the relation kind that
     * produced it.
     */
    internal data class TiesQuery(
        val ties: RelationType, val type: KClass<out CabinetModel>,
        val field: String, val value: String
    )

    /**
     * Extracts the relation kind so getRelations can reduce the tie list to its distinct kinds.
     */
    private object TiesSelector : (TiesQuery) -> RelationType {
        override fun invoke(arg: TiesQuery): RelationType = arg.ties
    }

    /**
     * Read once at construction, so every later lookup scans this same fixed list of classes.
     */
    private val modelTypes: List<KClass<out CabinetModel>> =
        realmInspector.getModelClasses().filterIsInstance<KClass<out CabinetModel>>()

    /**
     * Adds any child ties for a given object.
     */
    private fun <E : CabinetModel> addChildTies(list: MutableList<TiesQuery>, arg: E): MutableList<TiesQuery> {
        // The match flag and the query are both built for every annotated class, so
        // readPropertyValue runs even when the annotation targets another type.
        forEachModelType { kc ->
            kc.java.getAnnotation(ModelAttachments.LinkedBy::class.java)?.let {
                // kc is linked by arg: match kc rows whose id equals arg's key property; e.g. kc
                // Drawer with a blank key reads arg.drawerId.
                list.addFlaggedItem(
                    it.type == arg::class, TiesQuery(RelationType.CHILDREN, kc, "id", readPropertyValue(arg, linkedByKey(it, kc.java)))
                )
            }

            kc.java.getAnnotation(ModelAttachments.MultipleLinkedBy::class.java)?.let {
                val relationEnabledTypes = it.types
                // Index i pairs types[i] with keys[i]; a missing or blank key falls back to the
                // kc-based name.
                relationEnabledTypes.forEachIndexed { index, type ->
                    list.addFlaggedItem(
                        type == arg::class, TiesQuery(RelationType.CHILDREN, kc, "id", readPropertyValue(arg, multipleLinkedByKey(it, kc.java, index)))
                    )
                }
            }

            kc.java.getAnnotation(ModelAttachments.LinkedTo::class.java)?.let {
                // kc points at arg: match kc rows whose key field (default "<target>Id") equals
                // arg.id.
                list.addFlaggedItem(
                    it.type == arg::class, TiesQuery(RelationType.CHILDREN, kc, linkedToKey(it), arg.id)
                )
            }

            kc.java.getAnnotation(ModelAttachments.MultipleLinkedTo::class.java)?.let {
                val relationEnabledTypes = it.types
                relationEnabledTypes.forEachIndexed { index, type ->
                    list.addFlaggedItem(
                        type == arg::class, TiesQuery(RelationType.CHILDREN, kc, multipleLinkedToKey(it, index), arg.id)
                    )
                }
            }
        }

        return list
    }

    /**
     * Adds any parent ties for a given object.
     */
    private fun <E : CabinetModel> addParentTies(list: MutableList<TiesQuery>, arg: E): MutableList<TiesQuery> {
        // Parent ties come only from arg's own class, so they are added without a type check.
        arg.javaClass.getAnnotation(ModelAttachments.LinkedBy::class.java)?.let {
            list.add(TiesQuery(RelationType.PARENT, it.type, linkedByKey(it, arg.javaClass), arg.id))
        }

        arg.javaClass.getAnnotation(ModelAttachments.MultipleLinkedBy::class.java)?.let {
            val relationEnabledTypes = it.types
            relationEnabledTypes.forEachIndexed { index, type ->
                list.add(TiesQuery(RelationType.PARENT, type, multipleLinkedByKey(it, arg.javaClass, index), arg.id))
            }
        }

        arg.javaClass.getAnnotation(ModelAttachments.LinkedTo::class.java)?.let {
            // arg stores the target's id in a property; an absent or non-String property yields an
            // empty value.
            list.add(TiesQuery(RelationType.PARENT, it.type, "id", readPropertyValue(arg, linkedToKey(it))))
        }

        arg.javaClass.getAnnotation(ModelAttachments.MultipleLinkedTo::class.java)?.let {
            val relationEnabledTypes = it.types
            relationEnabledTypes.forEachIndexed { index, type ->
                list.add(TiesQuery(RelationType.PARENT, type, "id", readPropertyValue(arg, multipleLinkedToKey(it, index))))
            }
        }

        return list
    }

    private fun linkedByKey(annotation: ModelAttachments.LinkedBy, type: Class<*>): String {
        // A blank key falls back to the annotated class's name, e.g. Shelf gives "shelfId";
        // linkedToKey instead uses the target type's name.
        return annotation.key.nullIfBlank() ?: "${type.simpleName.decapitalize()}Id"
    }

    private fun linkedToKey(annotation: ModelAttachments.LinkedTo): String {
        return annotation.key.nullIfBlank() ?: "${annotation.type.java.simpleName.decapitalize()}Id"
    }

    private fun multipleLinkedByKey(
        annotation: ModelAttachments.MultipleLinkedBy, type: Class<*>, index: Int
    ): String {
        // getOrNull lets keys be shorter than types; missing entries use the default name.
        return annotation.keys.getOrNull(index).nullIfBlank() ?: "${type.simpleName.decapitalize()}Id"
    }

    private fun multipleLinkedToKey(
        annotation: ModelAttachments.MultipleLinkedTo, index: Int
    ): String {
        // Callers only pass indices taken from types, so this lookup stays in range.
        val type = annotation.types[index]
        return annotation.keys.getOrNull(index).nullIfBlank() ?: "${type.java.simpleName.decapitalize()}Id"
    }

    /**
     * Invokes 'Realm#where' with the given [TiesQuery] arguments.
     */
    private fun queryCabinetModels(query: TiesQuery, cabinetId: String): List<CabinetModel> {
        // Results are copied out of Realm so they stay usable after execute returns.
        return realmExecutor.execute { realm ->
            return@execute realm.where(query.type.java)
                .run { whereCabinetIdEquals(cabinetId) }
                .equalTo(query.field, query.value)
                .findAll()
                .map(realm::copyFromRealm)
        }
    }

    /**
     * Attempts to find a property in the given [arg] object with the given [name] and returns
     * the value, otherwise an empty string.
     */
    private fun <E : CabinetModel> readPropertyValue(arg: E, name: String): String {
        // Only properties declared on the runtime class are searched; a missing, null or
        // non-String value returns "".
        return ((arg::class.declaredMemberProperties.firstOrNull { it.name == name }
            as KProperty1<E, *>?)?.get(arg) as? String).orEmpty()
    }

    private fun <E : CabinetModel> collectTies(arg: E): List<TiesQuery> {
        // Parent ties are added first, so they precede child ties in the returned list.
        return addChildTies(addParentTies(mutableListOf(), arg), arg).toList()
    }

    /**
     * Runs every CHILDREN query; rows found by several queries are not merged, so duplicates can
     * appear.
     */
    override fun <E : CabinetModel> findDefinitions(arg: E): List<CabinetObjDefinition> = arg.run { collectTies(this) }
        .filter { it.ties == RelationType.CHILDREN }
        .flatMap { queryCabinetModels(it, arg.cabinetId) }.map { CabinetObjDefinition(it::class, it.cabinetObjId()) }

    /**
     * Same pipeline as findDefinitions, but over the PARENT queries.
     */
    override fun <E : CabinetModel> findChildDefinitions(arg: E): List<CabinetObjDefinition> = arg.run { collectTies(this) }
        .filter { it.ties == RelationType.PARENT }
        .flatMap { queryCabinetModels(it, arg.cabinetId) }.map { CabinetObjDefinition(it::class, it.cabinetObjId()) }

    /**
     * Built from annotations alone; no Realm query runs here.
     */
    override fun <E : CabinetModel> getRelations(arg: E): Set<RelationType> {
        return arg.run { collectTies(this) }.mapToLinkedSet(TiesSelector)
    }

    private inline fun forEachModelType(block: (KClass<out CabinetModel>) -> Unit) {
        modelTypes.forEach(block)
    }

}
