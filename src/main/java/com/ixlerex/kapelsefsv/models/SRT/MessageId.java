/*
 * Integer message ids for the SRT requests, each Base 768 plus an offset from 1 to 11. The request
 * models pass these numbers literally to their superclass constructors.
 */
package com.ixlerex.kapelsefsv.models.SRT;

public class MessageId
{
  public static final int Base = 768;
  public static final int RechercherParMotCle = 769;
  public static final int RechercherParFiltre = 770;
  public static final int ConsulterDonnee = 771;
  public static final int ModifierDonnee = 772;
  public static final int AnnulerModification = 773;
  public static final int SauvegarderReferentiel = 774;
  public static final int LireVersion = 775;
  public static final int ControleComplet = 776;
  public static final int AppliquerRegle = 777;
  public static final int ControlerDonnees = 778;
  public static final int InitTrace = 779;
}
