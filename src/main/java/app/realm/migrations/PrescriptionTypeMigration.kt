package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import com.dornebex.albusair.models.enums.PrescriptionType
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute.REQUIRED

/**
 * [Migration] to add [PrescriptionType.REMOTE_MEDICINE] to old Prescriptions with isRemoteInspection attribute set to true.
 *
 * @version 23
 */
class PrescriptionTypeMigration : Migration {
    override val version: Long
        get() = 23

    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Prescription")?.apply {
            // Integer.TYPE is the primitive int, so the column is non-null, and the transform then
            // gives every existing row its real value.
            addField("type", Integer.TYPE, REQUIRED)
            transform { obj -> obj.setPrescriptionType() }
        }
    }

    /**
     * Set the [PrescriptionType] according to the previously sets value of [isRemoteInspection] of the prescription.
     */
    private fun DynamicRealmObject.setPrescriptionType() {
        // A null isRemoteInspection counts as false, so only an explicit true maps to
        // REMOTE_MEDICINE.
        val rdvImg = if (!isNull("isRemoteInspection") && getBoolean("isRemoteInspection")) {
            PrescriptionType.REMOTE_MEDICINE
        } else {
            PrescriptionType.STANDARD
        }
        set("type", rdvImg.rawValue)
    }
}
