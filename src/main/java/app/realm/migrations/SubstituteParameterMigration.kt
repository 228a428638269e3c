/*
 * Creates the SubstituteParameter schema at version 54. It adds the base and sync V1 field sets
 * first, then four REQUIRED Boolean access flags.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import org.koin.core.component.KoinComponent

class SubstituteParameterMigration : RealmMigrations.Migration, KoinComponent {

    override val version: Long = 54

    override fun migrate(realm: DynamicRealm) {
        // Créer la table SubstituteParameter
        val substituteParameterSchema = realm.y().e("SubstituteParameter")!!
        substituteParameterSchema.addBaseFields()
        substituteParameterSchema.addSyncFieldsV1()
        // Only affect has both a full-access and a restricted-access flag. Prescription and
        // invoice each get just a full-access flag.
        substituteParameterSchema.addField("affectAllowFullAccess", Boolean::class.java, FieldAttribute.REQUIRED)
        substituteParameterSchema.addField("affectAllowRestrictedAccess", Boolean::class.java, FieldAttribute.REQUIRED)
        substituteParameterSchema.addField("prescriptionAllowFullAccess", Boolean::class.java, FieldAttribute.REQUIRED)
        substituteParameterSchema.addField("invoiceAllowFullAccess", Boolean::class.java, FieldAttribute.REQUIRED)
    }
}
