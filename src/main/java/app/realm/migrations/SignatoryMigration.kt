/*
 * Adds a required String signatoryHpId to InvoiceToSecure and FseDreDesynchroToSecure through one
 * shared extension; each class is skipped on its own if absent.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmObjectSchema

class SignatoryMigration : RealmMigrations.Migration {
    override val version: Long get() = 57L

    /**
     * apply returns the receiver schema, so the helper can be chained like addField.
     */
    private fun RealmObjectSchema.addSignatoryHpId(): RealmObjectSchema = apply {
        addField(
            "signatoryHpId", String::class.java, REQUIRED
        )
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema["InvoiceToSecure"]?.addSignatoryHpId()
        realm.schema["FseDreDesynchroToSecure"]?.addSignatoryHpId()
    }
}
