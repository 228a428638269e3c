package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmObjectSchema

/**
 * [Migration] adding the required securable fields to [SecuredFseDre], [FseDreDesynchroToSecure] and [FseDre].
 *
 * @version 66
 */
class SecuredFseDreSecurableMigration : Migration {
    override val version: Long
        get() = 66

    override fun migrate(realm: DynamicRealm) {
        // Each of the three classes is looked up afresh, and a missing one is skipped without
        // stopping the others.
        var securedFseSchema: RealmObjectSchema? = realm.schema.get("SecuredFseDre")

        // Add securable fields to SecuredFseDre
        securedFseSchema?.addSecurableFields()

        // Add securable fields to FseDreDesynchroToSecure
        securedFseSchema = realm.schema.get("FseDreDesynchroToSecure")
        securedFseSchema?.addSecurableFields()

        // Add securable fields to FseDre
        securedFseSchema = realm.schema.get("FseDre")
        securedFseSchema?.addSecurableFields()
    }

    /**
     * Adds the required securable, degradable, hmac and hash fields to this schema.
     *
     * @return the [RealmObjectSchema] modified
     */
    private fun RealmObjectSchema.addSecurableFields(): RealmObjectSchema {
        // All ten fields are REQUIRED strings, so existing rows get a non-null default. addField
        // throws if the class already has one of these names, which aborts the migration.
        this
            .addField("securableCrl", String::class.java, REQUIRED)
            .addField("securableBinaryDatas", String::class.java, REQUIRED)
            .addField("securableHmacBinaryDatas", String::class.java, REQUIRED)
            .addField("securableToSignHashBinaryDatas", String::class.java, REQUIRED)
            .addField("degradableCrl", String::class.java, REQUIRED)
            .addField("degradableBinaryDatas", String::class.java, REQUIRED)
            .addField("degradableHmacBinaryDatas", String::class.java, REQUIRED)
            .addField("degradableToSignHashBinaryDatas", String::class.java, REQUIRED)
            .addField("hmacBinaryDatas", String::class.java, REQUIRED)
            .addField("toSignHashBinaryDatas", String::class.java, REQUIRED)
        // The callers ignore this return value; it only allows chaining.
        return this
    }
}
