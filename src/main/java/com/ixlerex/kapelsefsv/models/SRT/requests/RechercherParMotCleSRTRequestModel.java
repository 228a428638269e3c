/*
 * Keyword search request tagged 769. The keyword is kept as given, while the set of scopes is
 * reduced to one int mask before serialization.
 */
package com.ixlerex.kapelsefsv.models.SRT.requests;

import com.google.gson.annotations.SerializedName;

import com.ixlerex.kapelsefsv.models.APIRequestModel;
import com.ixlerex.kapelsefsv.models.SRT.CadreRecherche;

import java.util.EnumSet;

public class RechercherParMotCleSRTRequestModel extends APIRequestModel
{
  @SerializedName("motCle")
  public String motCle;
  @SerializedName("scope")
  public int scope;
  
  public RechercherParMotCleSRTRequestModel(String motCle, EnumSet<CadreRecherche> scope) {
    super(769);
    this.motCle = motCle;
    // Folds the set with CadreRecherche.getValue, so {LibellesLongs, Inclut} gives 2 | 1024 =
    // 1026.
    this.scope = CadreRecherche.getValue(scope);
  }
}
