/*
 * Integer codes that tag each message kind. Request constructors pass one to their superclass, and
 * each response returns the matching one from getId.
 */
package com.ixlerex.kapelsefsv.models.CPS;

public class MessageId {
    public static final int Base = 0;
    public static final int InitSession = 1;
    public static final int GetCardState = 2;
    public static final int Login = 3;
    public static final int ResetPin = 4;
    public static final int GetCertificate = 5;
    public static final int Encrypt = 6;
    public static final int GenerateRandom = 7;
    public static final int GetCardData = 8;
    public static final int GetActivities = 9;
}
