/*
 * Reads and writes UserParameter records in a Realm through RealmExecutor. Reads load every
 * UserParameter, copy each out of Realm and then filter by user in memory, so callers get detached
 * copies. Writes add a new record stamped with the current time. Update, count and delete are
 * no-ops, so count is always 0 and update returns its input unchanged.
 */
package app.userparam.sync

import app.data2.UserParameterRepository
import app.time.DateTimeProvider
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.core.UserParameter
import com.dornebex.albusair.models.enums.UserParameterKey
import com.dornebex.albusair.utils.queryOfType
import io.realm.Realm
import java.util.Date

class RealmUserParameterRepository(
    private val realmExecutor: RealmExecutor,
    private val dateTimeProvider: DateTimeProvider,
) : UserParameterRepository {

    override fun updateUserParameters(userParameters: List<UserParameter>, userId: String): List<UserParameter> {
        // Do nothing, ignore parameters stored in this realm
        return userParameters
    }

    /**
     * Filtering runs after copyFromRealm, so every stored parameter is copied even when few belong
     * to userId.
     */
    override fun findUserParameters(userId: String): List<UserParameter> = realmExecutor.execute { realm ->
        return@execute realm.queryOfType(UserParameter::class)
            .findAll()
            .map(realm::copyFromRealm)
            .filter { parameter -> parameter.userId == userId }
    }

    override fun countUserParameters(userId: String): Long {
        // Do nothing, ignore parameters stored in this realm
        return 0L
    }

    /**
     * Returns the first record whose key equals key.rawValue for this user, or null; among
     * duplicates, findAll order decides which one wins.
     */
    override fun findUserParameter(key: UserParameterKey, userId: String): UserParameter? {
        return realmExecutor.execute { realm ->
           return@execute realm.queryOfType(UserParameter::class)
               .findAll()
               .map(realm::copyFromRealm)
               .find({ userParameter -> userParameter.key == key.rawValue && userParameter.userId == userId })
        }
    }

    override fun deleteUserParameters(userId: String) {
        // Do nothing, ignore parameters stored in this realm
    }

    override fun setUserParameter(key: UserParameterKey, value: String, userId: String) {
        realmExecutor.execute { realm ->
            realm.w0 { transactionRealm ->
                insertParameter(key, value, userId, realm, transactionRealm)
            }
        }
    }

    /**
     * Takes the newest lastModifiedDate among the user's parameters. Undated ones are filtered out
     * first, so checkNotNull cannot fail, and the result is null when none remain.
     */
    override fun getLastLoginDate(userId: String): Date? {
        return realmExecutor.execute { realm ->
            return@execute realm.queryOfType(UserParameter::class)
                .findAll()
                .map(realm::copyFromRealm)
                .filter { userParameter -> userParameter.userId == userId && userParameter.lastModifiedDate != null }
                .maxByOrNull { userParameter -> checkNotNull(userParameter.lastModifiedDate) }
                ?.lastModifiedDate
        }
    }

    private fun insertParameter(
        key: UserParameterKey,
        value: String,
        userId: String,
        realm: Realm,
        transactionRealm: Realm,
    ) {
        // The timestamp set here is what getLastLoginDate later takes the maximum over.
        val parameter = UserParameter()
        parameter.key = key.rawValue
        parameter.value = value
        parameter.userId = userId
        parameter.lastModifiedDate = dateTimeProvider.now()

        realm.g0(parameter)
    }
}
