package com.ixlerex.kapelsefsv.models.SRT.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class RechercherParMotCleSRTResponseModel extends APIResponseModel {

    /**
     * Raw bytes under "data"; id 769 is the lowest SRT response id.
     */
    @c_2("data")
    public byte[] data;

    @Override
    public int getId() {
        return 769;
    }

}
