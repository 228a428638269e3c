/*
 * Holds three asset-backed providers, each wrapped in a CachedProvider together with a cache from
 * CacheRegistry and the KClass of the value it stores, plus a session-name provider. These are
 * object properties, so they and their Koin lookups are created when OcrModule is first accessed,
 * and every getter returns the same instances afterwards. getOcrCache, by contrast, builds a fresh
 * chain on each call, with LocalFirstBackgroundProvider wrapping a CachedLoginBackgroundProvider
 * around the default provider.
 */
package app.di

import android.content.SharedPreferences
import android.content.res.AssetManager
import app.login.background.CachedLoginBackgroundProvider
import app.login.background.DefaultLoginBackgroundProvider
import app.login.background.LocalFirstBackgroundProvider
import app.common.provider.CachedProvider
import app.providers2.BridgeUriProvider
import app.providers2.BridgeVersionProvider
import com.dornebex.albusair.providers.ocr.OcrConstantsProvider
import com.dornebex.albusair.providers.ocr.OcrConstantsProvider.AIConstants
import com.dornebex.albusair.providers.ocr.OcrPatternsProvider
import network.AppSessionNameProvider
import app.session.SessionRepository
import ocr.extract.DiacriticsStripper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.reflect.KClass
import app.time.DateTimeProvider

/**
 * Main OCR module containing OCR-related configurations and services.
 */
object OcrModule: KoinComponent {

    private val templateStore = CachedProvider(
        BridgeVersionProvider(
            get<AssetManager>(),
            get<BridgeUriProvider>()
        ),
        CacheRegistry.templateCache,
        String::class
    )

    private val assetCatalog = AppSessionNameProvider(
        get<SessionRepository>()
    )

    /**
     * Map::class is cast to a KClass carrying the pattern map's type arguments; generics are
     * erased at runtime, so the cast only satisfies the compiler and the same class object is
     * passed.
     */
    private val labelStore = CachedProvider(
        OcrPatternsProvider(
            get<AssetManager>(),
            DiacriticsStripper(),
        ),
        CacheRegistry.patternsCache,
        @Suppress("UNCHECKED_CAST")
        (Map::class as KClass<Map<OcrPatternsProvider.OcrPatternType, List<Regex>>>)
    )

    private val resultStore = CachedProvider(
        OcrConstantsProvider(
            get<AssetManager>()
        ),
        CacheRegistry.constantsCache,
        AIConstants::class
    )


    @Suppress("UNUSED")
    fun getResultStore() = resultStore

    fun getLabelStore() = labelStore

    @Suppress("UNUSED")
    fun getCatalog() = assetCatalog

    @Suppress("UNUSED")
    fun getTemplateStore() = templateStore


    /**
     * Backed by the default SharedPreferences and the DateTimeProvider from Koin, which are
     * resolved anew each time.
     */
    private fun createOcrCacheSource() = CachedLoginBackgroundProvider(
        innerProvider = DefaultLoginBackgroundProvider(),
        preferences = get<SharedPreferences>(),
        dateTimeProvider = get<DateTimeProvider>()
    )

    private fun createOcrCacheWrapper() = LocalFirstBackgroundProvider(
        innerProvider = createOcrCacheSource()
    )


    @Suppress("UNUSED")
    fun getOcrCache(): LocalFirstBackgroundProvider {
        return createOcrCacheWrapper()
    }

}
