package ids;

import com.dornebex.albusair.R;

/** Resource ids (string) under the names the code reads. */
public final class MessageId {
    public static int camera_error_dialog_button_ok = R.string.camera_error_dialog_button_ok;
    public static int camera_error_dialog_message = R.string.camera_error_dialog_message;
    public static int camera_error_dialog_title = R.string.camera_error_dialog_title;
}
