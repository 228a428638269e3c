/*
 * Passes each request on unchanged, and offers select, which picks between a debug and a release
 * interceptor.
 */
package app.http.logging

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NoOpInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    companion object {
        // Always picks the release interceptor
        private fun chooseRelease(debugInterceptor: Interceptor, releaseInterceptor: Interceptor): Interceptor {
            return releaseInterceptor
        }

        /**
         * The NoOpInterceptor built here is discarded; select returns the receiver itself.
         */
        fun Interceptor.select(): Interceptor = chooseRelease(NoOpInterceptor(), this)
    }
}
