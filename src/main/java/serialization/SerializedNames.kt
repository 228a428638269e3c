package serialization

import com.google.gson.annotations.SerializedName

/** The name the API uses for a field or enum constant, through Gson. */
typealias ApiName = SerializedName
