package app.ids;

import com.dornebex.albusair.R;

/** Resource ids (layout) under the names the code reads. */
public final class SceneResources {
    public static int prescription_edit_treatment_care = R.layout.prescription_edit_treatment_care;
}
