/*
 * Card-check reply that Gson fills from JSON. etatCarte is decoded by the EtatCarte adapter, so an
 * unrecognised code leaves it null.
 */
package com.ixlerex.kapelsefsv.models.MICA.responses;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.EtatCarte;

public class ControleCarteRallenoMICAResponseModel extends APIResponseModel
{
  @SerializedName("etatCarte")
  public EtatCarte etatCarte;
  @SerializedName("numeroSerie")
  public String numeroSerie;
  
  @Override
  public int getId()
  {
    return 1028;
  }
}
