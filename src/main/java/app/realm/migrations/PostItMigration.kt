/*
 * Creates two schemas at version 50, PostIt and PostItHp. Each one gets the fields from
 * addBaseFields and addSyncFieldsV1 before its own fields.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import org.koin.core.component.KoinComponent
import java.util.Date

class PostItMigration : RealmMigrations.Migration, KoinComponent {

    override val version: Long = 50

    override fun migrate(realm: DynamicRealm) {
        // Créer la table PostIt
        val postItSchema = realm.y().e("PostIt")!!
        postItSchema.addBaseFields()
        postItSchema.addSyncFieldsV1()
        postItSchema.addField("patientId", String::class.java, FieldAttribute.REQUIRED)
        postItSchema.addField("prescriptionId", String::class.java, FieldAttribute.REQUIRED)
        // closingDate is the only PostIt field added without REQUIRED, so it can stay null.
        postItSchema.addField("closingDate", Date::class.java)
        postItSchema.addField("creationDate", Date::class.java, FieldAttribute.REQUIRED)
        postItSchema.addField("content", String::class.java, FieldAttribute.REQUIRED)

        // The !! throws a NullPointerException if e returns null, after PostIt's fields have
        // already been added.
        val postItHpSchema= realm.y().e("PostItHp")!!
        postItHpSchema.addBaseFields()
        postItHpSchema.addSyncFieldsV1()
        // postItId and hpId are required plain strings, not Realm links, so any tie to PostIt rows
        // rests on matching values.
        postItHpSchema.addField("postItId", String::class.java, FieldAttribute.REQUIRED)
        postItHpSchema.addField("hpId", String::class.java, FieldAttribute.REQUIRED)
    }
}
