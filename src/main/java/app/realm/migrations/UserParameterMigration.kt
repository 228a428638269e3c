/*
 * Creates the UserParameter Realm class and fills it from four stored settings. Each object is
 * keyed by a UserParameterKey rawValue and tagged with the current session's userId. migrate
 * builds the schema first. migrateUserPreferences then calls syncPreference once per setting,
 * passing a lambda that reads the stored value or returns null. syncPreference writes the object
 * and then drops the preference key. Both the preferences and the session repository come from
 * Koin, so the container must be set up before this migration is used.
 */
package app.realm.migrations

import android.content.SharedPreferences
import app.realm.migration.RealmMigrations
import app.session.SessionRepository
import com.dornebex.albusair.models.enums.UserParameterKey
import com.dornebex.albusair.utils.CollectionUtils
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Copies user preferences from SharedPreferences into UserParameter objects, then removes the corresponding keys.
 */
class UserParameterMigration : RealmMigrations.Migration, KoinComponent {

    /**
     * Resolved from Koin when the migration is constructed, so a SharedPreferences definition must
     * already be registered at that point.
     */
    private val preferences: SharedPreferences = get()

    private fun syncPreference(
        realm: DynamicRealm,
        key: UserParameterKey,
        keyToRemove: String,
        valueGetter: () -> String?
    ) {
        // Nothing is written and the preference is kept when there is no session, the session has
        // no userId, or valueGetter returns null. The session is fetched again on every call.
        get<SessionRepository>().getSession()?.userId?.let { userId ->
            valueGetter()?.let {
                // key.rawValue is passed as the primary-key value, so each UserParameterKey yields
                // one object.
                realm.createObject("UserParameter", key.rawValue).apply {
                    set("value", it)
                    set("lastModifiedDate", Date())
                    set("userId", userId)
                }
                // The key is removed only after the object has been created. apply() changes the
                // in-memory preferences at once and writes them to disk asynchronously.
                preferences.edit().remove(keyToRemove).apply()
            }
        }
    }

    private fun migrateUserPreferences(realm: DynamicRealm) {
        syncPreference(
            realm = realm,
            key = UserParameterKey.DISPLAY_ABSENT_PATIENT_RDVS,
            keyToRemove = "preference-should-display-absent-patients-rdvs"
        ) {
            when {
                // contains is checked first because getBoolean needs a default and cannot tell an
                // absent key from a stored false.
                preferences.contains("preference-should-display-absent-patients-rdvs") ->
                    CollectionUtils.booleanToString(preferences.getBoolean("preference-should-display-absent-patients-rdvs", false))
                else -> null
            }
        }

        syncPreference(
            realm = realm,
            key = UserParameterKey.CUSTOM_SMS_MESSAGE,
            keyToRemove = "preference-cancel-custom-sms-message"
        ) {
            // getString with a null default returns null for a missing key, which makes
            // syncPreference skip this setting.
            preferences.getString("preference-cancel-custom-sms-message", null)
        }

        syncPreference(
            realm = realm,
            key = UserParameterKey.DELAY_CUSTOM_SMS_MESSAGE,
            keyToRemove = "preference-delay-custom-sms-message"
        ) {
            preferences.getString("preference-delay-custom-sms-message", null)
        }

        // A stored 12 becomes "12". A missing key yields -1, then null, so nothing is copied. A
        // stored -1 is treated the same way and stays in preferences.
        syncPreference(
            realm = realm,
            key = UserParameterKey.TODO_MAX_ITEM_NUMBER,
            keyToRemove = "preference-checklist-max-item-count"
        ) {
            // -1 means no value was stored
            CollectionUtils.nullIf(preferences.getInt("preference-checklist-max-item-count", -1)) { it == -1 }
                ?.toString()
        }
    }

    override fun migrate(realm: DynamicRealm) {
        realm.schema.create("UserParameter").also {
            it.addField("key", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            it.addField("value", String::class.java, FieldAttribute.REQUIRED)
            it.addField("lastModifiedDate", Date::class.java)
            it.addField("userId", String::class.java, FieldAttribute.REQUIRED)

            // Called only after the four fields are added, so createObject finds UserParameter
            // with its key field in place.
            migrateUserPreferences(realm)
        }

        // The class was created just above, so this lookup finds it. The d call is skipped only
        // when the database has no User class.
        realm.schema.get("UserParameter")?.also { userParametersPopulated ->
            realm.schema.get("User")?.d("userParameters", userParametersPopulated)
        }
    }

    /**
     * A getter that returns 41 on every read, unlike the stored version fields in the other
     * migrations.
     */
    override val version: Long
        get() = 41

    private companion object
}
