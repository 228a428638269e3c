package com.dornebex.albusair.scenes.invoice.amc.rooting.list

import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo

interface BridgeListGalveNiaView {
    fun showRows(galveNiaRows: List<GalveNiaListAdapter.GalveNiaRow>)

    /**
     * galveNiaInfo carries the AMC code or the signatory name. It is empty for any other getter
     * type.
     */
    fun openDetail(
        callbackId: String,
        galveNiaInfo: String,
        galveNiaDetail: BridgeGalveNiaInfo,
        isOnlyDisplay: Boolean
    )

    fun setSubtitle(subtitle: Int)
}
