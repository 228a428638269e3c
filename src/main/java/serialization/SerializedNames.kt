package serialization

import com.google.gson.annotations.SerializedName

/** The JSON name Gson reads and writes for a field or enum constant. */
typealias JsonName = SerializedName

/** The name the API uses for a field or enum constant, through Gson. */
typealias ApiName = SerializedName
