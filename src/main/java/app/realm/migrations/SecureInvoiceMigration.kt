/*
 * Schema step 34 adds a flag to DraftMetadata and creates three classes: InvoiceToSecure,
 * SecuredFseDre and FseDreDesynchroToSecure. Each new class first receives the shared fields from
 * addSyncFieldsV1 and addBaseFields, then its own required fields, one of which is indexed. Step
 * 37 later extends FseDreDesynchroToSecure.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

internal class SecureInvoiceMigration : Migration {
    override val version: Long get() = 34

    override fun migrate(realm: DynamicRealm) {
        val draftMetadata = realm.schema.get("DraftMetadata")
        // Kotlin's Boolean::class.java is the primitive boolean, so Realm makes this field
        // non-nullable and existing drafts start as false. If DraftMetadata is missing, this line
        // does nothing.
        draftMetadata?.addField("shouldClearRallenoTree", Boolean::class.java)

        // The !! makes an unexpected null from create fail at once. The lookups done with get
        // above skip silently instead.
        val invoiceToSecure = realm.schema.create("InvoiceToSecure")!!
        invoiceToSecure.apply {
            // The same two helpers open each of the three classes below, so all three share a
            // common set of columns.
            addSyncFieldsV1()
            addBaseFields()
            // patientId is the only indexed field of InvoiceToSecure, which speeds up equality
            // queries on it.
            addField("patientId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            addField("hpExecuteId", String::class.java, FieldAttribute.REQUIRED)
            addField("invoiceDate", Date::class.java, FieldAttribute.REQUIRED)
            addField("invoiceNumber", String::class.java, FieldAttribute.REQUIRED)
            addField("invoicingNumber", Int::class.java, FieldAttribute.REQUIRED)
            addField("totalAmount", Double::class.java, FieldAttribute.REQUIRED)
            addField("groupDatas", String::class.java, FieldAttribute.REQUIRED)
            addField("factureACreer", Int::class.java, FieldAttribute.REQUIRED)
            addField("amoPayingThird", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("amcPayingThird", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("totalPatientToPay", Double::class.java, FieldAttribute.REQUIRED)
            addField("secureType", Int::class.java, FieldAttribute.REQUIRED)
        }

        val securedFseDre = realm.schema.create("SecuredFseDre")!!
        securedFseDre.apply {
            addSyncFieldsV1()
            addBaseFields()
            // invoiceId is the indexed field of SecuredFseDre, as it is of FseDreDesynchroToSecure
            // below.
            addField("invoiceId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            addField("binaryDatas", String::class.java, FieldAttribute.REQUIRED)
            addField("crl", String::class.java, FieldAttribute.REQUIRED)
            addField("contentType", String::class.java, FieldAttribute.REQUIRED)
            addField("secureType", Int::class.java, FieldAttribute.REQUIRED)
            addField("status", Int::class.java, FieldAttribute.REQUIRED)
        }

        // This class lacks the secureType and status fields of SecuredFseDre until step 37 adds
        // them.
        val fseDreDesynchroToSecure = realm.schema.create("FseDreDesynchroToSecure")!!
        fseDreDesynchroToSecure.apply {
            addSyncFieldsV1()
            addBaseFields()
            addField("invoiceId", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            addField("patientId", String::class.java, FieldAttribute.REQUIRED)
            addField("hpExecuteId", String::class.java, FieldAttribute.REQUIRED)
            addField("binaryDatas", String::class.java, FieldAttribute.REQUIRED)
            addField("crl", String::class.java, FieldAttribute.REQUIRED)
            addField("contentType", String::class.java, FieldAttribute.REQUIRED)
            addField("invoiceDate", Date::class.java, FieldAttribute.REQUIRED)
            addField("invoiceNumber", String::class.java, FieldAttribute.REQUIRED)
            addField("invoicingNumber", Int::class.java, FieldAttribute.REQUIRED)
            addField("amount", Double::class.java, FieldAttribute.REQUIRED)
        }
    }
}
