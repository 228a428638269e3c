/*
 * Lists keyword-search scopes as single-bit flags, except Tous at 0, and folds a chosen set into
 * one int mask for the search request.
 */
package com.ixlerex.kapelsefsv.models.SRT;

import java.util.EnumSet;

public enum CadreRecherche
{
  Tous(0),
  LibellesCourts(1),
  LibellesLongs(2),
  ConditionsGenerales(4),
  A_L_ExclusionDe(8),
  Comprend(16),
  AvecOuSans(32),
  ParOnEntend(64),
  ParExemple(128),
  CoderEventuellement(256),
  ModificateurImplicite(512),
  Inclut(1024),
  NotesNonStructurees(2048),
  PremiereActiviteOuPhase(4096),
  DeuxiemeActiviteOuPhase(8192),
  TroisiemeActiviteOuPhase(16384);
  
  int value;
  
  private CadreRecherche(int value) {
    this.value = value;
  }
  
  // Combines the selected scopes into a single bit mask.
  public static int getValue(EnumSet<CadreRecherche> set) {
    // Starts at 0, so an empty set, or one holding only Tous, yields 0; {LibellesCourts, Comprend}
    // gives 1 | 16 = 17.
    int result = 0;
    for (CadreRecherche c : set) {
      result |= c.value;
    }
    return result;
  }
}
