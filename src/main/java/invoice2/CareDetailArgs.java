/*
 * Wraps a destination's argument Bundle and reads two entries by key: the care detail object and a
 * callback id.
 */
package invoice2;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceCareDetail;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class CareDetailArgs implements NavArgs {
    private final Bundle bundle;

    private CareDetailArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static CareDetailArgs fromBundle(@NonNull Bundle bundle) {
        // Setting the class loader before any read lets the Bundle unparcel the app's
        // BridgeInvoiceCareDetail class.
        bundle.setClassLoader(CareDetailArgs.class.getClassLoader());
        return new CareDetailArgs(bundle);
    }

    public BridgeInvoiceCareDetail getInvoiceCareDetail() {
        // Returns null when the key is absent; a value of another type throws ClassCastException.
        return (BridgeInvoiceCareDetail) bundle.get("invoiceCareDetail");
    }

    public String getCallbackId() {
        // Returns null when the key is absent or holds a non-String.
        return bundle.getString("callbackId");
    }
}
