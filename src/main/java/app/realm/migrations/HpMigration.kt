/*
 * Version 28 migration that, when the Hp class exists, calls addNormalizedField for firstName,
 * lastName and initials, naming each normalized target field beside its source.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations

import io.realm.DynamicRealm

class HpMigration: RealmMigrations.Migration {
    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Hp")?.run {
            addNormalizedField("firstName", "normalizedFirstName")
            addNormalizedField("lastName", "normalizedLastName")
            addNormalizedField("initials", "normalizedInitials")
        }
    }

    override val version: Long get() {
        return 28L
    }
}
