/*
 * Wraps another ShowUi handler so that, while the bridge session is in Invoice mode and the
 * predicate accepts the request, the first response for a cache key is stored and later requests
 * with the same key are answered from the cache. Every other request goes straight to the inner
 * handler. On a cache miss, the caller's callback id is looked up and re-registered to a wrapper.
 * The wrapper stores the response before forwarding it, so the cache is filled whenever that
 * response arrives.
 */
package bridge.showui

import app.bridge.mapper.ShowUiRequestFormatter
import app.cache.Cache
import app.di.CacheRegistry
import app.callbacks.CallbackRegistry
import app.mapping.api.Transform
import billing.MessageHandler
import com.dornebex.albusair.bridge.models.ShowUiRequest
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import predicate.Predicate
import predicates.SelectPeriodUiFilter

class CachingShowUiHandler(
  private val innerHandler: MessageHandler,
  private val bridgeSessionHolder: BridgeSession,
  private val callbackRepository: CallbackRegistry,
  private val shouldUseCachePredicate: Predicate<ShowUiRequest>,
  private val requestToCacheKeyMapper: Transform<ShowUiRequest, String>,
  private val cache: Cache,
  private val gson: Gson = Gson(),
) : MessageHandler {

  companion object : KoinComponent {
    /**
     * The receiver becomes the inner handler, the other collaborators come from Koin, and the
     * cache is the shared showUiCache from CacheRegistry.
     */
    fun MessageHandler.create(): CachingShowUiHandler = CachingShowUiHandler(
      this,
      bridgeSessionHolder = get(),
      callbackRepository = get(),
      shouldUseCachePredicate = get<SelectPeriodUiFilter>(),
      requestToCacheKeyMapper = get<ShowUiRequestFormatter>(),
      cache = CacheRegistry.showUiCache,
    )
  }

  override val name: String = "ShowUi"

  /**
   * Gives the cache a concrete class to store and read back the response under.
   */
  private data class ResultHolder(val result: JsonElement)

  override fun handle(data: JsonElement, callback: (JsonElement) -> Unit): Boolean {
    val showUiRequest = gson.fromJson(data, ShowUiRequest::class.java)
    if (bridgeSessionHolder.mode !is BridgeSessionMode.Invoice || !shouldUseCachePredicate.apply(showUiRequest)) {
      return innerHandler.handle(data, callback)
    }

    val cacheKey = requestToCacheKeyMapper.apply(showUiRequest)

    // A response already stored for this key is replayed without asking the inner handler.
    val cached = cache.get(cacheKey, ResultHolder::class)
    if (cached != null) {
      callback(cached.result)
      return true
    }

    /**
     * Precondition: the callback must already be registered, otherwise findId returns null and the
     * `!!` throws a NullPointerException.
     */
    val id = callbackRepository.findId(callback)!!
    val wrapper = { response: JsonElement ->
      cache.put(cacheKey, ResultHolder(response))
      callback(response)
    }
    /**
     * Registering the wrapper under the callback's existing id means a response delivered by id
     * also reaches the wrapper and is cached before the original callback runs.
     */
    callbackRepository.register(id, wrapper)
    return innerHandler.handle(data, wrapper)
  }
}
