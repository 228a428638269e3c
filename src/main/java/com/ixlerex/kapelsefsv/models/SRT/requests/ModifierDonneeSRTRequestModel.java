/*
 * Request tagged 772, MessageId.ModifierDonnee. It stores id, date and data as given and shares
 * its JSON keys with ConsulterDonneeSRTRequestModel.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ModifierDonneeSRTRequestModel extends APIRequestModel
{
  @SerializedName("id")
  public String id;
  @SerializedName("date")
  public String date;
  @SerializedName("data")
  public byte[] data;
  
  public ModifierDonneeSRTRequestModel(String id, String date, byte[] data) {
    super(772);
    this.id = id;
    this.date = date;
    this.data = data;
  }
}
