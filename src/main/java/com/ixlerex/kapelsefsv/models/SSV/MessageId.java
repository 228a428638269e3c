/*
 * Integer message identifiers that the SSV request models pass to their superclass constructor.
 * Every value is an offset from Base (0x0100 = 256), so LireConfiguration is 257 and RealiserLot
 * is 276.
 */
package com.ixlerex.kapelsefsv.models.SSV;

public class MessageId {
    public static final int Base = 0x0100;
    /**
     * The later ids are counted from LireConfiguration, not from Base, so LireConfiguration + n is
     * 257 + n.
     */
    public static final int LireConfiguration = MessageId.Base + 1;
    public static final int LireCartePS = LireConfiguration + 1;
    public static final int LireDroitsRalleno = LireConfiguration + 2;
    public static final int FormaterFactures = LireConfiguration + 3;
    public static final int SecuriserFacture = LireConfiguration + 4;
    public static final int FormaterLot = LireConfiguration + 5;
    public static final int FormaterFichier = LireConfiguration + 6;
    public static final int TraduireArl = LireConfiguration + 7;
    public static final int InitTrace = LireConfiguration + 8;
    public static final int SignerLotCPS = LireConfiguration + 9;
    public static final int ChiffrerFacture = LireConfiguration + 10;
    public static final int SignerFactureCPS = LireConfiguration + 11;
    public static final int SignerFactureRalleno = LireConfiguration + 12;
    public static final int CalculerHashFacturePS = LireConfiguration + 13;
    /**
     * Declaration order differs from numeric order here: CalculerHashFactureAssure (271) is
     * declared below AjouterSignaturePSFacture (272) and AjouterSignatureAssureFacture (273). Read
     * the offsets rather than the positions before adding an id; offsets 1 to 19 are all distinct.
     */
    public static final int AjouterSignaturePSFacture = LireConfiguration + 15;
    public static final int AjouterSignatureAssureFacture = LireConfiguration + 16;
    public static final int CalculerHashFactureAssure = LireConfiguration + 14;
    public static final int RealiserFactureSansApcv = LireConfiguration + 17;
    public static final int RealiserFactureAvecApcv = LireConfiguration + 18;
    public static final int RealiserLot = LireConfiguration + 19;

}
