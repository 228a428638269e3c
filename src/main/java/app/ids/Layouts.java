package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class Layouts {
    public static int activity_add_patient = R.layout.activity_add_patient;
    public static int item_absence = R.layout.item_absence;
}
