/*
 * Wraps a destination's argument Bundle and reads two entries by key: the invoice detail object
 * and a callback id.
 */
package invoicedetail;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.bridge.models.invoice.BridgeInvoiceDetail;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class InvoiceDetailArgs implements NavArgs {
    private final Bundle bundle;

    private InvoiceDetailArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static InvoiceDetailArgs from(@NonNull Bundle bundle) {
        // Setting the class loader before any read lets the Bundle unparcel the app's
        // BridgeInvoiceDetail class.
        bundle.setClassLoader(InvoiceDetailArgs.class.getClassLoader());
        return new InvoiceDetailArgs(bundle);
    }

    public BridgeInvoiceDetail getInvoiceDetail() {
        // Returns null when the key is absent; a value of another type throws ClassCastException.
        return (BridgeInvoiceDetail) bundle.get("invoiceDetail");
    }

    public String getCallbackId() {
        // Returns null when the key is absent or holds a non-String.
        return bundle.getString("callbackId");
    }
}
