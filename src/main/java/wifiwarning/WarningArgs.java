/*
 * Wraps a Bundle of navigation arguments: fromBundle sets this class's loader on it, and each
 * getter reads one key.
 */
package wifiwarning;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.os.BundleCompat;
import androidx.navigation.NavArgs;

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class WarningArgs implements NavArgs {
    private final Bundle bundle;

    private WarningArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static WarningArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(WarningArgs.class.getClassLoader());
        return new WarningArgs(bundle);
    }

    public int getOrigin() {
        // Both int getters give 0 when their key is missing.
        return bundle.getInt("origin");
    }

    public int getWarningType() {
        return bundle.getInt("warning");
    }

    public WifiCredentials getWifiCredentials() {
        // BundleCompat picks the typed or untyped Bundle lookup by API level; null when the key is
        // missing.
        return BundleCompat.getParcelable(bundle, "wifiCredentials", WifiCredentials.class);
    }
}
