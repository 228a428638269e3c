/*
 * Declares suspending address lookups, by coordinates or by place name, each taking a result limit
 * and declared to throw IOException.
 */
package geocoding

import android.location.Address
import java.io.IOException

interface AddressLookup {
    @Throws(IOException::class)
    suspend fun findAddresses(latitude: Double, longitude: Double, maxResults: Int): List<Address>

    @Throws(IOException::class)
    suspend fun findAddressesByName(name: String, maxResults: Int): List<Address>
}
