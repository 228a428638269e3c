package app.lifecycle2

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

/**
 * Observateur de cycle de vie supprimant, une seule fois, des fichiers de données présents dans la mémoire du téléphone.
 */
class LegacyFileCleanupObserver : DefaultLifecycleObserver, KoinComponent {

    private companion object

    private val context: Context by inject()

    override fun onCreate(owner: LifecycleOwner) {
        val appContext = context
        try {
            val preferences = context.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // The flag is written only after all four delete calls, so an exception before that
            // point retries the cleanup on the next creation. Deleting a missing file just returns
            // false.
            if (!preferences.contains("fixed")) {
                val zoomTablesData = File(appContext.filesDir, "ZoomTables.data")
                val savedClientParametersData = File(appContext.filesDir, "SavedClientParameters.data.cs")
                // These two names end with the running package name.
                val serverControlParametersData1 = File(appContext.filesDir, "DATA_ServerControlledParametersManager.data.${appContext.packageName}")
                val serverControlParametersData2 = File(appContext.filesDir, "DATA_ServerControlledParametersManager.data.v1.${appContext.packageName}")
                zoomTablesData.delete()
                savedClientParametersData.delete()
                serverControlParametersData1.delete()
                serverControlParametersData2.delete()
                preferences.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {
            // Ignore
        }
    }
}
