/*
 * String resource ids exposed as mutable static int fields, each set once, when the class loads,
 * to the same-named resource.
 */
package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class StringIds {
    public static int promoHpPrescriptionSubtitle = R.string.promoHpPrescriptionSubtitle;
    public static int promoHpPrescriptionText = R.string.promoHpPrescriptionText;
    public static int promoReaderSubtitle = R.string.promoReaderSubtitle;
    public static int promoReaderText = R.string.promoReaderText;
    public static int readerAssociationDate = R.string.readerAssociationDate;
}
