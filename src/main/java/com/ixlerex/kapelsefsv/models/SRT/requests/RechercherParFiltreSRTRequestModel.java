/*
 * Request tagged 770 holding one string. The Java field is filtre, but Gson writes it under the
 * key filter.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class RechercherParFiltreSRTRequestModel extends APIRequestModel
{
  @SerializedName("filter")
  public String filtre;
  
  public RechercherParFiltreSRTRequestModel(String filtre) {
    super(770);
    this.filtre = filtre;
  }
}
