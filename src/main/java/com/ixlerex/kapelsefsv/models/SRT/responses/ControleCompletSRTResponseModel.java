package com.ixlerex.kapelsefsv.models.SRT.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ControleCompletSRTResponseModel extends APIResponseModel {

    /**
     * Payload stays raw bytes under the "data" key; response id is 776.
     */
    @c_2("data")
    public byte[] data;

    @Override
    public int getId() {
        return 776;
    }

}
