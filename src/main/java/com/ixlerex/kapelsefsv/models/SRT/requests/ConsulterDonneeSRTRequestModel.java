/*
 * Request tagged 771, MessageId.ConsulterDonnee. It stores id, date and data unchanged, and the
 * date is a plain string with no format check here.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ConsulterDonneeSRTRequestModel extends APIRequestModel
{
  @SerializedName("id")
  public String id;
  @SerializedName("date")
  public String date;
  @SerializedName("data")
  public byte[] data;
  
  public ConsulterDonneeSRTRequestModel(String id, String date, byte[] data) {
    super(771);
    this.id = id;
    this.date = date;
    this.data = data;
  }
}
