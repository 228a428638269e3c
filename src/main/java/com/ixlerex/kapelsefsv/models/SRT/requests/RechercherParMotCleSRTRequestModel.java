package com.ixlerex.kapelsefsv.models.SRT.requests;

import json.FieldName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.CadreRecherche;

import java.util.EnumSet;

public class RechercherParMotCleSRTRequestModel extends APIRequestModel
{
  @FieldName("motCle")
  public String motCle;
  @FieldName("scope")
  public int scope;
  
  public RechercherParMotCleSRTRequestModel(String motCle, EnumSet<CadreRecherche> scope) {
    super(769);
    this.motCle = motCle;
    // Scopes fold into one bit mask: LibellesLongs plus Inclut gives 2|1024 = 1026.
    this.scope = CadreRecherche.getValue(scope);
  }
}
