/*
 * Integer message ids for the MICA requests and responses, each Base plus an offset, running from
 * 1025 to 1029.
 */
package com.ixlerex.kapelsefsv.models.MICA;

public class MessageId
{
  public static final int Base = 1024;
  public static final int Enable = 1025;
  public static final int Disable = 1026;
  public static final int LireVersion = 1027;
  public static final int ControleCarteRalleno = 1028;
  public static final int SignatureRalleno = 1029;
}
