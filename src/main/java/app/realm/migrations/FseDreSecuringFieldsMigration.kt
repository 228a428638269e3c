package app.realm.migrations

import app.realm.migration.RealmMigrations.Migration
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema

/**
 * [Migration] to allow [FseDre] to keep new securing fields [FseDre#securingDeviceModel] [FseDre#securingDeviceVersion]
 * and [FseDre#securingDeviceFSVVersion].
 * Corresponding fields are also added in [SecuredFseDre].
 *
 * @version 65
 */
class FseDreSecuringFieldsMigration : Migration {
    override val version: Long
        get() = 65

    override fun migrate(realm: DynamicRealm) {
        // Each class is looked up and skipped on its own, so if FseDre is absent SecuredFseDre
        // still receives the fields.
        var clazz: RealmObjectSchema? = realm.schema.get("FseDre")
        clazz?.addField("securingDeviceModel", String::class.java)
        clazz?.addField("securingDeviceVersion", String::class.java)
        clazz?.addField("securingDeviceFSVVersion", String::class.java)
        // The same three String fields go on both classes and stay nullable, so existing rows hold
        // null.
        clazz = realm.schema.get("SecuredFseDre")
        clazz?.addField("securingDeviceModel", String::class.java)
        clazz?.addField("securingDeviceVersion", String::class.java)
        clazz?.addField("securingDeviceFSVVersion", String::class.java)
    }
}
