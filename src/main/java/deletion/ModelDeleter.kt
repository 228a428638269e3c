package deletion

import io.realm.RealmModel
import io.realm.RealmObject

/** Removes a managed model from its realm; callers run it inside their write transaction. */
object ModelDeleter {
    fun delete(model: RealmModel) = RealmObject.deleteFromRealm(model)
}
