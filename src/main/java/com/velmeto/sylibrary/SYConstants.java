/*
 * Enums whose toString returns a protocol code instead of the constant name: two carry short
 * strings and two carry integers rendered as decimal text.
 */
package com.velmeto.sylibrary;

public class SYConstants {
	public enum pyxCtrl {
		START("start"), STOP("stop");
		private String stringValue;

		private pyxCtrl(String toString) {
			stringValue = toString;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	/**
	 * motifAppel.PREMIERAPPEL.toString() yields "P", not the constant name.
	 */
	public enum motifAppel {
		PREMIERAPPEL("P"), ECHECTARIFICATION("E");
		private String stringValue;

		private motifAppel(String toString) {
			stringValue = toString;
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	/**
	 * modeSecur.DEGRADE.toString() yields "5", so string building with these enums emits the
	 * numeric code.
	 */
	public enum modeSecur {
		SESAMSANSVITALE(1), TLA(2), SESAM(3), DESYNCHRONISATION(4), DEGRADE(5);
		private int intValue;

		private modeSecur(int toString) {
			intValue = toString;
		}

		@Override
		public String toString() {
			return Integer.toString(intValue);
		}
	}

	public enum factureACreer {
		FSE(1), DRE(2), FSEDRE(3);
		private int intValue;

		private factureACreer(int toString) {
			intValue = toString;
		}

		@Override
		public String toString() {

			return Integer.toString(intValue);
		}
	}
}
