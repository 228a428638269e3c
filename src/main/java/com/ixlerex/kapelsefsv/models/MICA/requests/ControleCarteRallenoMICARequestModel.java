/*
 * Card-check request: the serial number passed to the constructor is stored as given and written
 * by Gson under the key numeroSerie.
 */
package com.ixlerex.kapelsefsv.models.MICA.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;

public class ControleCarteRallenoMICARequestModel extends APIRequestModel
{
  @SerializedName("numeroSerie")
  public String numeroSerie;
  
  public ControleCarteRallenoMICARequestModel(String numeroSerie) {
    // 1028 is MessageId.ControleCarteRalleno; the response model returns the same id.
    super(1028);
    this.numeroSerie = numeroSerie;
  }
}
