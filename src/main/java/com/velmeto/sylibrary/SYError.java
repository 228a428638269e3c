/*
 * Holds an error code with an optional message.
 */
package com.velmeto.sylibrary;

public class SYError {

	private long mCode = 0;
	private String mMessage = null;

	public SYError(long code) {
		mCode = code;
	}

	public SYError(long code, String message) {
		mCode = code;
		mMessage = message;
	}

	public long getCode() {
		return mCode;
	}

	public String getMessage() {
		return mMessage;
	}

	@Override
	public String toString() {
		// Code -1 without a message prints "SYError:-1 - (error)", and code 0 without one prints
		// "SYError:0 - (no error)".
		return "SYError:" + String.format("%d - %s", mCode, (mMessage != null ? mMessage : (mCode == 0 ? "(no error)" : "(error)")));
	}
}
