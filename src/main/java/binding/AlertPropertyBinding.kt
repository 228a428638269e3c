// Gson's @SerializedName under the package name some files import; points at the real library type.
package binding

typealias AlertPropertyBinding = com.google.gson.annotations.SerializedName
