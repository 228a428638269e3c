/*
 * Message id constants; Notification is 0x8000 + 3 = 0x8003.
 */
package com.ixlerex.kapelsefsv.models.utils;

public class MessageId {
	public static final int Base            = 0x8000;
	public static final int Notification    = Base + 3;
}
