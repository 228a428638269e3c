/*
 * Supplies FlashAutoZoomStore as a SharedPreferencesFlashAutoZoomStore built from the Context in
 * scope.
 */
package app.di4

import android.content.Context
import flash.FlashAutoZoomStore
import flash.SharedPreferencesFlashAutoZoomStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlashAutoZoomStoreFactory : Function2<Scope, ParametersHolder, FlashAutoZoomStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlashAutoZoomStore {
        // The lookup by Context::class takes the unqualified Context binding; parameters are not
        // forwarded.
        return SharedPreferencesFlashAutoZoomStore(scope.get(Context::class))
    }
}
