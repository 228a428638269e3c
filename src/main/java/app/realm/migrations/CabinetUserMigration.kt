/*
 * Version 70 migration that replaces the legacy User type, status and contract flags and the
 * Cabinet hpType with new integer role, access, feature, structure, marketing and paying-mode
 * fields. It runs in a fixed order: add the required int columns, rewrite each User and the
 * cabinets in its list from the legacy values, then drop the legacy fields. Dropping must come
 * last because migrateUsers still reads type, status, the three contract booleans and each
 * cabinet's hpType.
 */
package app.realm.migrations

import app.realm.migration.RealmMigrations

import com.dornebex.albusair.models.enums.CabinetStructureType
import com.dornebex.albusair.models.enums.UserAccessEnum
import com.dornebex.albusair.models.enums.UserFeatureEnum
import com.dornebex.albusair.models.enums.UserMarketingTypeEnum
import com.dornebex.albusair.models.enums.UserPayingModeEnum
import com.dornebex.albusair.models.enums.UserRoleEnum

import com.dornebex.albusair.utils.addFlaggedItem

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema

class CabinetUserMigration: RealmMigrations.Migration {
    override fun migrate(realm: DynamicRealm) {
        realm.schema.get("Cabinet")?.run {
            addRequiredIntFields("feature", "structureType", "userRole", "userAccess")
        }
        realm.schema.get("User")?.run {
            addRequiredIntFields("features", "marketingType", "payingMode")
            // transform visits every existing User row. A cabinet that is in no user's list keeps
            // 0 in its new fields.
            transform { migrateUsers(it) }
        }
        realm.schema.get("Cabinet")?.run {
            removeFields("hpType")
        }
        realm.schema.get("User")?.run {
            removeFields("type", "status", "hasIdomedContract", "hasMobileContract", "hasPaymentGuarantee")
        }
    }

    private fun migrateUsers(user: DynamicRealmObject) {
        val features: MutableSet<UserFeatureEnum> = mutableSetOf()
        // status is read once and used by types 0 and 2 for role and access, and by type 0 for the
        // paying mode.
        val status = user.getInt("status")
        // Legacy user type decides role, access, marketing type and paying mode; unknown types get restricted holder access
        val userAccesses = when (user.getInt("type")) {
            // Type 0 example: status 2 gives CUSTOMER, FREE and SUBSTITUTE with RESTRICTED access,
            // and status 1 gives CUSTOMER, PAID and SUBSTITUTE with FULL access.
            0 -> {
                user.setInt("marketingType", UserMarketingTypeEnum.CUSTOMER.rawValue)
                user.setInt("payingMode", if (status == 2) UserPayingModeEnum.FREE.rawValue else UserPayingModeEnum.PAID.rawValue)
                status.toRoleAndAccess()
            }
            1 -> {
                user.setInt("marketingType", UserMarketingTypeEnum.CUSTOMER.rawValue)
                user.setInt("payingMode", UserPayingModeEnum.PAID.rawValue)
                UserRoleEnum.HOLDER to UserAccessEnum.FULL
            }
            2 -> {
                user.setInt("marketingType", UserMarketingTypeEnum.INTERNAL.rawValue)
                user.setInt("payingMode", UserPayingModeEnum.FREE.rawValue)
                status.toRoleAndAccess()
            }
            3 -> {
                user.setInt("marketingType", UserMarketingTypeEnum.INTERNAL.rawValue)
                user.setInt("payingMode", UserPayingModeEnum.FREE.rawValue)
                UserRoleEnum.MANAGER to UserAccessEnum.FULL
            }
            else -> UserRoleEnum.HOLDER to UserAccessEnum.RESTRICTED
        }
        // Each true flag adds its feature and a false flag adds nothing, so a user with all three
        // flags false stores features = 0.
        features.addFlaggedItem(user.getBoolean("hasIdomedContract"), UserFeatureEnum.TELECONSULTATION)
        features.addFlaggedItem(user.getBoolean("hasMobileContract"), UserFeatureEnum.LATITUDE)
        features.addFlaggedItem(user.getBoolean("hasPaymentGuarantee"), UserFeatureEnum.GDP)

        // The set holds each feature at most once, so each feature's rawValue enters the stored
        // total at most once, and an empty set folds to 0.
        val rawValue = features.fold(initial = 0) { acc, feature -> acc + feature.rawValue }
        user.setInt("features", rawValue)

        (user.getList("cabinets")).forEach { cabinet ->
            cabinet.setInt("userRole", userAccesses.first.rawValue)
            // Every cabinet in the user's list takes this user's role and access. A cabinet listed
            // by several users keeps the values of whichever user is transformed last.
            cabinet.setInt("userAccess", userAccesses.second.rawValue)
            // hpType 1 or 3 maps to LIBERAL and 2 maps to CSI. Any other value leaves
            // structureType at the 0 it got when the column was added.
            when (cabinet.getInt("hpType")) {
                1, 3 -> {
                    cabinet.setInt("structureType", CabinetStructureType.LIBERAL.rawValue)
                }
                2 -> {
                    cabinet.setInt("structureType", CabinetStructureType.CSI.rawValue)
                }
                else -> {}
            }
        }
    }

    /**
     * Each field is added as a non-nullable Int, so existing rows hold 0 until migrateUsers writes
     * a value.
     */
    private fun RealmObjectSchema.addRequiredIntFields(vararg names: String) {
        names.forEach {
            addField(it, Int::class.java, FieldAttribute.REQUIRED)
        }
    }

    private fun RealmObjectSchema.removeFields(vararg names: String) {
        names.forEach { removeField(it) }
    }

    /**
     * Maps a legacy status for user types 0 and 2: 1 gives SUBSTITUTE with FULL access, 2 gives
     * SUBSTITUTE with RESTRICTED access, and any other value gives HOLDER with FULL access.
     */
    private fun Int.toRoleAndAccess(): Pair<UserRoleEnum, UserAccessEnum> {
        return when (this) {
            1 -> UserRoleEnum.SUBSTITUTE to UserAccessEnum.FULL
            2 -> UserRoleEnum.SUBSTITUTE to UserAccessEnum.RESTRICTED
            else -> UserRoleEnum.HOLDER to UserAccessEnum.FULL
        }
    }

    override val version: Long get() {
        return 70L
    }

    private companion object
}
