/*
 * Schema migration to version 68 that creates the top-level MediaMetaData class and four embedded
 * classes it links to, directly or through each other. Classes are created leaf first, because a
 * link or list field needs its target schema to exist already. The embedded flags are set only at
 * the end.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

class AiDataMigration68 : Migration {
	override val version: Long = 68
	
	override fun migrate(realm: DynamicRealm) {
		// Created first because the "melvevan" list on AIData below needs this schema as its
		// element type.
		val prescriberPrescriptionDate = realm.schema
			.create("AIDataPrescriber")
			.also { schema ->
				schema.addField("rppsNumber", String::class.java)
				schema.addField("invoicingNumber", String::class.java)
			}
		
		val aiData = realm.schema.create("AIData")
			.also { schema ->
				schema.addField("transcript", String::class.java)
				schema.addField("prescriptionDate", Date::class.java)
				schema.addRealmListField("melvevan", prescriberPrescriptionDate)
			}
		
		val userprescriber = realm.schema.create("AIUserDataPrescriber")
			.also { schema ->
				schema.addField("rppsNumber", String::class.java)
				schema.addField("invoicingNumber", String::class.java)
				schema.addField("firstName", String::class.java)
				schema.addField("lastName", String::class.java)
				// source is the only required field of AIUserDataPrescriber, and the other strings
				// stay nullable.
				schema.addField("source", String::class.java, FieldAttribute.REQUIRED)
			}
		
		val userAIdata = realm.schema.create("AIUserData")
			.also { schema ->
				schema.addField("prescriptionDate", Date::class.java)
				schema.addRealmObjectField("prescriber", userprescriber)
			}
		
		// cabinetId is indexed here without being added in this block, so it has to come from
		// addBaseFields or addSyncFieldsV1, which run first.
		realm.schema
			.create("MediaMetaData")
			.also { it.addBaseFields(); it.addSyncFieldsV1() }
			.also { it.addIndex("cabinetId") }
			.also { schema ->
				schema.addField("documentId", String::class.java, FieldAttribute.REQUIRED)
				schema.addField("voiceMessageId", String::class.java, FieldAttribute.REQUIRED)
				schema.addField("prescriptionId", String::class.java, FieldAttribute.REQUIRED)
				schema.addField("aIFieldsExploitedCount", Int::class.java, FieldAttribute.REQUIRED)
				schema.addField("aISuccessRate", Double::class.java, FieldAttribute.REQUIRED)
				schema.addField("userFieldsModifiedCount", Int::class.java, FieldAttribute.REQUIRED)
				schema.addRealmObjectField("aIData", aiData)
				schema.addRealmObjectField("aIUserData", userAIdata)
				schema.addField("oSType", String::class.java, FieldAttribute.REQUIRED)
				schema.addField("platformVersion", String::class.java, FieldAttribute.REQUIRED)
				schema.addField("appVersion", String::class.java, FieldAttribute.REQUIRED)
			}
		
		// Embedding is set only after every link and list field exists, so each embedded class
		// already has a parent: AIData and AIUserData under MediaMetaData, and the two prescriber
		// classes under those.
		aiData.setEmbedded(true)
		prescriberPrescriptionDate.setEmbedded(true)
		userAIdata.setEmbedded(true)
		userprescriber.setEmbedded(true)
		
	}
}
