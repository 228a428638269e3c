/*
 * Request under the GenerateRandom message id with a single length field written as JSON key
 * "length".
 */
package com.ixlerex.kapelsefsv.models.CPS.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.CPS.MessageId;

public class GenerateRandomCPSRequestModel extends APIRequestModel {

    @SerializedName("length")
    public int length;

    /**
     * The length is stored unchecked, so a zero or negative value is serialized as given.
     */
    public GenerateRandomCPSRequestModel(int length) {
        super(MessageId.GenerateRandom);
        this.length = length;
    }

}
