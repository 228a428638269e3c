/*
 * Maps string resource ids from R.string onto static fields named as the code reads them, copied
 * once when the class is first loaded.
 */
package res;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class Strings {
    /**
     * Fields are static but not final, so they are not compile-time constants and cannot serve as
     * switch case labels.
     */
    public static int andSeparator = R.string.andSeparator;
    /**
     * Holds a resource id, not the pattern; the text comes from resolving it with
     * Resources.getString.
     */
    public static int date_time_pattern = R.string.date_time_pattern;
    public static int errorTitle = R.string.errorTitle;
    public static int norvoTiaSubtitle = R.string.norvoTiaSubtitle;
    public static int norvoTiaTitle = R.string.norvoTiaTitle;
    public static int smsAtLabel = R.string.smsAtLabel;
    public static int smsBottomMessage = R.string.smsBottomMessage;
    public static int smsBottomMessageLink = R.string.smsBottomMessageLink;
    public static int smsDateLabel = R.string.smsDateLabel;
    public static int smsMessageEnd = R.string.smsMessageEnd;
    public static int smsNoChoiceSelected = R.string.smsNoChoiceSelected;
    public static int smsOtherCabinets = R.string.smsOtherCabinets;
    public static int smsRecipientPrefix = R.string.smsRecipientPrefix;
    /**
     * Like every field here, it holds an int id. The text needs a Context's getString, with format
     * arguments if the resource has placeholders.
     */
    public static int smsRecipientsCount = R.string.smsRecipientsCount;
    public static int smsRecipientsLabel = R.string.smsRecipientsLabel;
    public static int smsTodayLabel = R.string.smsTodayLabel;
    public static int smsWithoutPhonesPrefix = R.string.smsWithoutPhonesPrefix;
    public static int titleDefinitionCreated = R.string.titleDefinitionCreated;
    public static int titleDefinitionDeleted = R.string.titleDefinitionDeleted;
    public static int titleDefinitionUpdated = R.string.titleDefinitionUpdated;
    public static int wifiConfigMissingCredentials = R.string.wifiConfigMissingCredentials;
    public static int wifiConfigSubtitle = R.string.wifiConfigSubtitle;
    public static int wifiConfigTitle = R.string.wifiConfigTitle;
    public static int wifiPasswordLabel = R.string.wifiPasswordLabel;
    public static int wifiSsidLabel = R.string.wifiSsidLabel;
}
