/*
 * Request tagged 778, MessageId.ControlerDonnees. It has the same id, date and data fields as the
 * consult and modify requests, and only the message id differs.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ControlerDonneesSRTRequestModel extends APIRequestModel
{
  @SerializedName("id")
  public String id;
  @SerializedName("date")
  public String date;
  @SerializedName("data")
  public byte[] data;
  
  public ControlerDonneesSRTRequestModel(String id, String date, byte[] data) {
    super(778);
    this.id = id;
    this.date = date;
    this.data = data;
  }
}
