package com.ixlerex.kapelsefsv.models.CPS.responses;

import Km.c_2;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

/**
 * Reply to GenerateRandomCPSRequestModel. data holds the returned bytes.
 */
public class GenerateRandomCPSResponseModel extends APIResponseModel {

    @c_2("data")
    public byte[] data;

    @Override
    public int getId() {
        return MessageId.GenerateRandom;
    }

}
