/*
 * Gson reads each user type from its JSON label, for example "atlFacturant" becomes ATL_FACTURANT.
 */
package com.dornebex.albusair.repositories.message.remoteconfig

import com.google.gson.annotations.SerializedName

enum class MessageUserType {
    @SerializedName("client") CLIENT,
    @SerializedName("atl") ATL,
    @SerializedName("atlFacturant") ATL_FACTURANT,
    @SerializedName("internal") INTERNAL
}
