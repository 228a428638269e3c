/*
 * Holds a list of raw Gson JSON objects as amcFormulas.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

import com.google.gson.JsonObject

data class BridgeSelectSelmeLixData(val amcFormulas: List<JsonObject>)
