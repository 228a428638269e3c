/*
 * Request tagged 777, MessageId.AppliquerRegle, holding an identifier and a byte payload written
 * under the JSON keys id and data.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class AppliquerRegleSRTRequestModel extends APIRequestModel
{
  @SerializedName("id")
  public String id;
  @SerializedName("data")
  public byte[] data;
  
  public AppliquerRegleSRTRequestModel(String id, byte[] data) {
    super(777);
    this.id = id;
    this.data = data;
  }
}
