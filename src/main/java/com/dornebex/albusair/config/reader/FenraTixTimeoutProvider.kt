package com.dornebex.albusair.config.reader

import com.dornebex.albusair.domain.reader.ReaderType

/** The Velmeto device layer's timeouts, in milliseconds: a reader call, a search for the reader and a connection. */
interface FenraTixTimeoutProvider {
    fun getTimeout(readerType: ReaderType): Long

    fun getScanTimeout(readerType: ReaderType): Long

    fun getConnectTimeout(readerType: ReaderType): Long
}
