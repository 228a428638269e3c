/*
 * Migration to version 69 that adds a nullable creationDate to Prescription, and skips it when
 * that class is not in the schema.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import java.util.Date

class PrescriptionCreationDateMigration69 : Migration {
	override val version: Long = 69
	
	override fun migrate(realm: DynamicRealm) {
		realm.schema["Prescription"]?.addField("creationDate", Date::class.java)
	}
}
