package app.di7

import app.services.AppServices
import com.dornebex.albusair.analytics.firebase.GetFirebaseInstallationId
import org.koin.core.definition.Definition

/**
 * Koin factory declaration for [GetFirebaseInstallationId].
 */
internal val FirebaseAnalyticsDefinition: Definition<GetFirebaseInstallationId> = {
    GetFirebaseInstallationId(
        AppServices.secondaryService,
    )
}
