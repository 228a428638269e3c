/*
 * Request tagged 773, MessageId.AnnulerModification, carrying an identifier string and raw bytes
 * under the keys id and data.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class AnnulerModificationSRTRequestModel extends APIRequestModel
{
  @SerializedName("id")
  public String id;
  @SerializedName("data")
  public byte[] data;
  
  public AnnulerModificationSRTRequestModel(String id, byte[] data) {
    super(773);
    this.id = id;
    this.data = data;
  }
}
