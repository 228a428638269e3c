package com.ixlerex.kapelsefsv.models.SRT.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;

public class ConsulterDonneeSRTResponseModel extends APIResponseModel {

    /**
     * Payload stays raw bytes under the "data" key; response id is 771.
     */
    @c_2("data")
    public byte[] data;

    @Override
    public int getId() {
        return 771;
    }

}
