/*
 * STS message identifiers are all offsets from Base 512, giving LireVersion 513, Tarification 514,
 * Assistance 515 and InitTrace 516; each request constructor passes one of them to
 * APIRequestModel.
 */
package com.ixlerex.kapelsefsv.models.STS;

public class MessageId {
    public static final int Base                    = 512;
    public static final int LireVersion             = Base + 1;
    public static final int Tarification            = Base + 2;	
	public static final int Assistance              = Base + 3;
	public static final int InitTrace               = Base + 4;
}
