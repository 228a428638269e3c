/*
 * Request model for message id 264 whose only field is a list of byte arrays under the JSON key
 * data, stored as passed.
 */
package com.ixlerex.kapelsefsv.models.SSV.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SSV.MessageId;

import java.util.List;

public class TraduireArlSSVRequestModel extends APIRequestModel {

    @SerializedName("data")
    public List<byte[]> data;

    public TraduireArlSSVRequestModel(List<byte[]> data){
        super(MessageId.TraduireArl);
        this.data = data;
    }
}
