/*
 * Sealed Parcelable base extended by ApiError and NetworkError; subclasses must stay in this
 * module and package.
 */
package com.dornebex.albusair.sync.io.network.models

import android.os.Parcelable

sealed class WebServiceError : Parcelable
