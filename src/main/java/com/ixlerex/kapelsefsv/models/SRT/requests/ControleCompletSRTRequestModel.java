/*
 * Request tagged 776, MessageId.ControleComplet, whose only payload is the byte array written
 * under data.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ControleCompletSRTRequestModel extends APIRequestModel
{
  @SerializedName("data")
  public byte[] data;
  
  public ControleCompletSRTRequestModel(byte[] data) {
    super(776);
    this.data = data;
  }
}
