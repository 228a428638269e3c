/*
 * Migration to version 26 that adds a required specialityCode to four existing classes and
 * isPointing to Rdv, then creates the synced, cabinet-indexed BDK class. Existing classes are
 * reached by safe call, so a class missing from the schema is skipped.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import com.dornebex.albusair.models.enums.prescriptions.SpecialityCode
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import java.util.Date

class SpecialityCodeMigration26 : Migration {
	
	override val version: Long = 26
	
	override fun migrate(realm: DynamicRealm) {
		realm.schema["User"]?.applySpecialityCode()
		realm.schema["PrescriptionParameter"]?.applySpecialityCode()
		realm.schema["InvoicingParameter"]?.applySpecialityCode()
		realm.schema["AgendaAndPlanningParameter"]?.applySpecialityCode()
		
		realm.schema["Rdv"]?.addNecessaryField("isPointing", Boolean::class.java)
		
		realm.schema.create("BDK")
			.also { it.addBaseFields(); it.addSyncFieldsV1() }
			.also { it.addIndex("cabinetId") }
			.also { schema ->
				schema.addField("type", Int::class.java, FieldAttribute.REQUIRED)
				schema.addField("invoicingDate", Date::class.java, FieldAttribute.REQUIRED)
			}
	}
	
	/**
	 * The transform rewrites every existing object of the class, so no row is left without the
	 * code once the field is added.
	 */
	private fun RealmObjectSchema.applySpecialityCode() {
		// Existing objects default to SpecialityCode.INFIRMIER
		this.addField("specialityCode", Int::class.java, FieldAttribute.REQUIRED)
			.transform { obj -> obj.setInt("specialityCode", SpecialityCode.INFIRMIER.rawValue) }
	}
	
	private companion object
}
