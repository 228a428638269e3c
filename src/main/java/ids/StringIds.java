package ids;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class StringIds {
    public static int allDaysLabel = R.string.allDaysLabel;
    public static int calendarDatesLabel = R.string.calendarDatesLabel;
    public static int intervalInDaysFormat = R.string.intervalInDaysFormat;
    public static int intervalsTypeHeader = R.string.intervalsTypeHeader;
    public static int weekDaysFormat = R.string.weekDaysFormat;
}
