package com.ixlerex.kapelsefsv.models.MICA.responses;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIResponseModel;
import com.ixlerex.kapelsefsv.models.MICA.EtatCarte;

public class ControleCarteRallenoMICAResponseModel extends APIResponseModel
{
  /**
   * Decoded by the EtatCarte adapter; an unlisted code leaves this field null.
   */
  @FieldName("etatCarte")
  public EtatCarte etatCarte;
  @FieldName("numeroSerie")
  public String numeroSerie;
  
  @Override
  public int getId()
  {
    return 1028;
  }
}
