/*
 * Validates a set of versioned schema migration steps and runs them in version order when Realm
 * opens a database with an older stored schema. The constructor checks that versions form exactly
 * 0 to n-1, getLatestVersion turns that into the target schema version, and createRealmMigration
 * gives Realm a Migrator that walks the sorted steps from the stored version onward, timing each
 * one and recording a drop request after steps flagged needsRefresh. The nested Migration
 * interface defines a step and supplies schema helpers that add fields, fill normalised copies, or
 * change a field's type by writing into a temporary "tmp" field that is then renamed over the
 * original.
 */
package app.realm.migration

import app.date.MultiFormatDateParser
import app.di.LoggerProvider
import app.realm.RealmDropRequestRepository
import com.dornebex.albusair.utils.normalizeForSearch
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmFieldType
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sync.stats.Chronometer
import logging.Logger

class RealmMigrations(
    private val migrations: List<Migration>,
) : KoinComponent {

    /**
     * Resolved from Koin on first use, which happens only after a step with needsRefresh has run.
     */
    private val realm by lazy { get<RealmDropRequestRepository>() }

    constructor(vararg migration: Migration) : this(migration.toList())

    /**
     * Example: versions 2, 0, 1 sort to 0, 1, 2 and pass; 0, 2 fails with the message naming v1;
     * 0, 0 fails because the second entry is checked against 1. An empty list passes.
     */
    init {
        // Versions must form a gapless sequence starting at 0.
        migrations.sortedBy { it.version }.fold(0L) { v, migration ->
            require(migration.version == v) { "Missing migration from realm schema v$v..." }
            v + 1
        }
    }

    /**
     * A new Migrator on every call; the equality overrides below make all of them compare equal.
     */
    fun createRealmMigration(): RealmMigration = Migrator()

    /**
     * An empty list gives 0. Otherwise this is the highest version plus one, whatever the list
     * order.
     */
    fun getLatestVersion(): Long =
        migrations.maxOfOrNull { it.version + 1 } ?: 0

    inner class Migrator : RealmMigration {

        /**
         * The fold starts at the stored version and skips steps below it. Example: stored version
         * 3 with steps 0 to 5 skips 0, 1 and 2, then runs 3, 4 and 5. newVersion is only logged;
         * the steps are not stopped there.
         */
        override fun migrate(dRealm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            val migrationLogger = LoggerProvider.createAppLifecycleLogger()
            migrationLogger.log("Realm migration from $oldVersion to $newVersion.")

            migrations.sortedBy { it.version }.fold(oldVersion) { v, migration ->
                if (v == migration.version) {
                    // A Chronometer is fetched for each step, and run returns stop()'s result as
                    // the logged duration. If migrate throws, the exception leaves the fold and no
                    // later step runs.
                    val time = get<Chronometer>().also {
                        it.start()
                    }.run {
                        migration.migrate(dRealm)
                        stop()
                    }
                    // Recorded once for each flagged step that completes, so several flagged steps
                    // record several requests.
                    if (migration.needsRefresh) realm.recordDropRequest()

                    (v + 1).also {
                        Logger.info("Realm migration from $v to $it. Duration: ${time}ms")
                    }
                } else v
            }
        }

        /**
         * Realm compares configurations for the same file, and this makes any two Migrator
         * instances compare equal, so separately built configurations are not treated as
         * different.
         */
        override fun equals(other: Any?) = other?.javaClass == javaClass

        override fun hashCode() = javaClass.hashCode()
    }

    /**
     * A step runs when the fold's current version equals its version, and moves the schema from
     * that version to the next.
     */
    interface Migration {
        val needsRefresh: Boolean get() = false
        val version: Long
        fun migrate(realm: DynamicRealm)

        /**
         * Adds a field if the schema doesn't contain a field with the given name.
         */
        fun RealmObjectSchema.addNecessaryField(
            field: String,
            type: Class<*>,
            required: Boolean = false,
        ) {
            // The hasField check makes this a no-op when the field already exists, unlike the
            // other add helpers.
            if (!hasField(field))
                if (required)
                    addField(field, type, REQUIRED)
                else
                    addField(field, type)
        }

        /**
         * Being an object, it fetches the date parser from Koin on first access, which is the
         * first date conversion.
         */
        object DependencyHolder : KoinComponent {
            val service: MultiFormatDateParser = get()
        }

        /**
         * Adds the pk (primary key), id and cabinetId String fields to the schema.
         */
        fun RealmObjectSchema.addBaseFields() {
            addField("pk", String::class.java, PRIMARY_KEY, REQUIRED)
            addField("id", String::class.java, REQUIRED)
            addField("cabinetId", String::class.java, REQUIRED)
        }

        /**
         * Adds a non-null field and marks it as 'Required' in the schema.
         */
        fun RealmObjectSchema.addRequiredField(
            field: String,
            type: Class<*>,
        ) {
            // A boxed type such as Int::class.javaObjectType starts out nullable, and setRequired
            // then makes the column non-null.
            addField(field, type)
            setRequired(field, true)
        }

        /**
         * Adds the sync fields (stamps, revision, reject info and deletion flag) to the schema.
         */
        fun RealmObjectSchema.addSyncFieldsV1() {
            // None of these fields is checked with hasField first, and Int and Boolean are
            // primitive types, so those columns cannot hold null.
            addField("timeStamp", Date::class.java)
            addField("timeStampDatas", String::class.java)
            addField("userStamp", String::class.java, REQUIRED)
            addField("mobileRevision", Int::class.java, REQUIRED)
            addField("lastLocalUpdate", Date::class.java)
            addField("lastRejectDate", Date::class.java)
            addField("rejectCount", Int::class.java, REQUIRED)
            addField("dataDiff", String::class.java)
            addField("isDeleted", Boolean::class.java, REQUIRED)
        }

        /**
         * Adds the sync fields (stamps, revision, reject info and deletion flag) to the schema,
         * including the last reject cause and kind.
         */
        fun RealmObjectSchema.addSyncFieldsV2() {
            addField("timeStamp", Date::class.java)
            addField("timeStampDatas", String::class.java)
            addField("userStamp", String::class.java, REQUIRED)
            addField("mobileRevision", Int::class.java, REQUIRED)
            addField("lastLocalUpdate", Date::class.java)
            addField("lastRejectDate", Date::class.java)
            addField("lastRejectCause", String::class.java)
            // The same fields as addSyncFieldsV1 plus lastRejectCause and this one, a boxed Int
            // made required.
            addRequiredField("lastRejectKind", Int::class.javaObjectType)
            addField("rejectCount", Int::class.java, REQUIRED)
            addField("dataDiff", String::class.java)
            addField("isDeleted", Boolean::class.java, REQUIRED)
        }

        fun RealmObjectSchema.addNormalizedField(
            field: String,
            normalizedField: String,
        ) {
            // The target is required, so the transform must fill it on each object of the class.
            addField(normalizedField, String::class.java, REQUIRED)
            transform { copyNormalizedField(field, normalizedField, it) }
        }

        private fun copyNormalizedField(
            sourceField: String,
            targetField: String,
            dynamicRealmObject: DynamicRealmObject,
        ) {
            val field = dynamicRealmObject.getString(sourceField)
            val value = field.normalizeForSearch()
            dynamicRealmObject.setString(targetField, value)
        }

        fun RealmObjectSchema.clearEmptyString(field: String) {
            // Made nullable first, since the transform writes null into it.
            setRequired(field, false)
            transform { clearIfBlank(field, it) }
        }

        private fun clearIfBlank(fieldName: String, dynamicRealmObject: DynamicRealmObject) {
            // Only an empty string is cleared; a value made of spaces is kept.
            if (dynamicRealmObject.getString(fieldName).isEmpty())
                dynamicRealmObject.setString(fieldName, null)
        }

        fun RealmObjectSchema.changeIntegerToString(field: String) {
            // Example: an INTEGER 42 becomes the required String "42"; a missing field or one of
            // another type is left untouched.
            convertNumberToString<Number>(RealmFieldType.INTEGER, field)
        }

        /**
         * Replaces a field of the given type with a required String copy of its value.
         */
        private fun <E : Number> RealmObjectSchema.convertNumberToString(
            type: RealmFieldType,
            fieldName: String,
        ) {
            // The steps must run in this order: the copy needs both fields, and "tmp" is renamed
            // only once the original name is free.
            if (hasField(fieldName) && getFieldType(fieldName) == type) {
                addField("tmp", String::class.java, REQUIRED)
                transform { copyAsString(fieldName, it) }
                removeField(fieldName)
                renameField("tmp", fieldName)
            }
        }

        private fun copyAsString(fieldName: String, dynamicRealmObject: DynamicRealmObject) {
            val number = dynamicRealmObject.get<Number>(fieldName)
            dynamicRealmObject.setString("tmp", number.toString())
        }

        /**
         * Despite the name, an INTEGER field is replaced by a double field; for example 7 becomes
         * 7.0.
         */
        fun RealmObjectSchema.changeToInteger(field: String) {
            convertNumberToDouble<Number>(RealmFieldType.INTEGER, field)
        }

        fun RealmObjectSchema.changeToFloat(field: String) {
            convertNumberToDouble<Number>(RealmFieldType.FLOAT, field)
        }

        /**
         * Replaces a field of the given type with a double copy of its value.
         */
        private fun <E : Number> RealmObjectSchema.convertNumberToDouble(
            type: RealmFieldType,
            fieldName: String,
        ) {
            if (hasField(fieldName) && getFieldType(fieldName) == type) {
                addField("tmp", Double::class.java)
                transform { copyAsDouble(fieldName, it) }
                removeField(fieldName)
                renameField("tmp", fieldName)
            }
        }

        private fun copyAsDouble(fieldName: String, dynamicRealmObject: DynamicRealmObject) {
            val number = dynamicRealmObject.get<Number>(fieldName)
            dynamicRealmObject.setDouble("tmp", number.toDouble())
        }

        fun RealmObjectSchema.stringToInt(field: String) {
            // No type check is made here. Example: "12" gives 12, while "abc" or "3000000000",
            // which toIntOrNull cannot fit into an Int, gives 0.
            addField("tmp", Int::class.java, REQUIRED)
            transform { parseIntField(field, it) }
            removeField(field)
            renameField("tmp", field)
        }

        private fun parseIntField(fieldName: String, dynamicRealmObject: DynamicRealmObject) {
            // The source must not hold null, because !! throws on it and the migration step fails.
            val string = dynamicRealmObject.getString(fieldName)!!
            val int = string.toIntOrNull()
            dynamicRealmObject.setInt("tmp", int ?: 0)
        }

        fun RealmObjectSchema.stringToDate(field: String) {
            if (hasField(field) && getFieldType(field) == RealmFieldType.STRING) {
                addField("tmp", Date::class.java)
                transform { parseDateField(field, it) }
                removeField(field)
                renameField("tmp", field)
            }
        }

        private fun parseDateField(fieldName: String, dynamicRealmObject: DynamicRealmObject) {
            val dateStr = dynamicRealmObject.getString(fieldName)
            // When the parser returns null, "tmp" is left unset, so that object's date is null.
            DependencyHolder.service.apply(dateStr)?.let {
                dynamicRealmObject.setDate("tmp", it)
            }
        }
    }
}
