package res;

import com.dornebex.albusair.R;

/** Resource ids (integer) under the names the code reads. */
public final class IntegerResources {
    public static int sms_length = R.integer.sms_length;
}
