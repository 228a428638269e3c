package ralleno

import com.google.gson.JsonObject

/**
 * CPS card data read from the reader, in its JSON form.
 */
data class CpsData(val json: JsonObject)
