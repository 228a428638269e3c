/*
 * Exposes fourteen string resource ids as static fields, so code outside the generated R class
 * reads them under these names; each field copies its id once, when the class is first loaded.
 */
package resources;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class Strings {
    /**
     * The six agreementResponse fields and the four aldRelatedActs fields below each point at the
     * resource of the same name.
     */
    public static int agreementResponseFavorable = R.string.agreementResponseFavorable;
    public static int agreementResponseNone = R.string.agreementResponseNone;
    public static int agreementResponseNotSubject = R.string.agreementResponseNotSubject;
    public static int agreementResponseRefused = R.string.agreementResponseRefused;
    public static int agreementResponseTacit = R.string.agreementResponseTacit;
    public static int agreementResponseUrgent = R.string.agreementResponseUrgent;
    public static int aldRelatedActsAllAldCare = R.string.aldRelatedActsAllAldCare;
    public static int aldRelatedActsAnyAldCare = R.string.aldRelatedActsAnyAldCare;
    public static int aldRelatedActsNoAldCare = R.string.aldRelatedActsNoAldCare;
    public static int aldRelatedActsNone = R.string.aldRelatedActsNone;
    public static int confirmAccept = R.string.confirmAccept;
    public static int confirmCancel = R.string.confirmCancel;
    public static int confirmMessage = R.string.confirmMessage;
    public static int confirmTitle = R.string.confirmTitle;
}
