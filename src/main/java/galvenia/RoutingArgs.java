/*
 * Reads a destination's arguments from the Bundle it wraps, using fixed keys. Values are read only
 * when a getter runs, so a missing or wrongly typed entry is found only then.
 */
package galvenia;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeGalveNiaInfo;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class RoutingArgs implements NavArgs {
    private final Bundle bundle;

    private RoutingArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static RoutingArgs fromBundle(@NonNull Bundle bundle) {
        // Set before getGalveNiaDetail reads its Parcelable, so the bundle can rebuild that class
        // with this class's loader.
        bundle.setClassLoader(RoutingArgs.class.getClassLoader());
        return new RoutingArgs(bundle);
    }

    public BridgeGalveNiaInfo getGalveNiaDetail() {
        return (BridgeGalveNiaInfo) bundle.get("galveNiaDetail");
    }

    public String getGalveNiaInfo() {
        return bundle.getString("galveNiaInfo");
    }

    public String getCallbackId() {
        return bundle.getString("callbackId");
    }

    /**
     * A missing key reads as false.
     */
    public boolean isOnlyDisplay() {
        return bundle.getBoolean("isOnlyDisplay");
    }
}
