/*
 * Replaces a stored model inside one Realm transaction. Any record matching the model's pk is
 * first deleted through ModelDeleter, and then the model is passed to realm.g0.
 */
package app.data.repository

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.whereStringEqualToIfPresent
import io.realm.Realm
import deletion.ModelDeleter

class CabinetReplacer<T : CabinetModel>(private val model: T) : Function1<Realm, Unit> {
    fun replaceCabinetIn(realm: Realm) {
        realm.executeTransaction {
            realm.where(model::class.java).whereStringEqualToIfPresent(CabinetModel::pk, model.pk)
                .findFirst()?.let(ModelDeleter::delete)
            realm.g0(model)
        }
    }

    override fun invoke(realm: Realm) = replaceCabinetIn(realm)
}
