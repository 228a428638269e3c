/*
 * Gives Prescriber a normalized counterpart for six existing fields, each addNormalizedField call
 * naming the source field and then the new field; nothing happens when Prescriber is missing from
 * the schema.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm

/**
 * Ajoute les champs normalisés du Prescriber :
 *  - Prescriber -> normalized(Address1 / Address2 / PhoneNumber / CellNumber / FaxNumber / PersonalNumber)
 */
class PrescriberNormalizationMigration : RealmMigrations.Migration {

    override fun migrate(realm: DynamicRealm) {
        realm.schema["Prescriber"]?.apply {
            // Names follow one pattern: normalized plus the source name with its first letter
            // capitalized.
            addNormalizedField("address1", "normalizedAddress1")
            addNormalizedField("address2", "normalizedAddress2")
            addNormalizedField("phoneNumber", "normalizedPhoneNumber")
            addNormalizedField("cellNumber", "normalizedCellNumber")
            addNormalizedField("faxNumber", "normalizedFaxNumber")
            addNormalizedField("personalNumber", "normalizedPersonalNumber")
        }
    }

    override val version: Long get() = 5L
}
