package res;

import com.dornebex.albusair.R;

/** Resource ids (plurals) under the names the code reads. */
public final class Plurals {
    public static int smsOtherPatients = R.plurals.smsOtherPatients;
    public static int smsPatientCount = R.plurals.smsPatientCount;
    public static int smsRecipientCountLabel = R.plurals.smsRecipientCountLabel;
    public static int smsToDate = R.plurals.smsToDate;
    public static int smsWithoutPhonesSuffix = R.plurals.smsWithoutPhonesSuffix;
}
