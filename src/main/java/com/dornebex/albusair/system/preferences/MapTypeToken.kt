/*
 * Gson TypeToken subclass that keeps the generic type Map<String, *> at runtime.
 */
package com.dornebex.albusair.system.preferences

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, *>>()
