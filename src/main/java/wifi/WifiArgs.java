/*
 * Wraps a Bundle of navigation arguments: fromBundle sets this class's loader on it, and each
 * getter reads one key.
 */
package wifi;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class WifiArgs implements NavArgs {
    private final Bundle bundle;

    private WifiArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static WifiArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(WifiArgs.class.getClassLoader());
        return new WifiArgs(bundle);
    }

    public int getUpgradeOrigin() {
        // getInt gives 0 when the key is missing.
        return bundle.getInt("origin");
    }

    public boolean getWarningVisible() {
        // Reads the key parsing5GHz; false when it is missing.
        return bundle.getBoolean("parsing5GHz");
    }

    public WifiCredentials getCredentials() {
        // A cast of a plain get, so null when the key is absent.
        return (WifiCredentials) bundle.get("wifiCredentials");
    }
}
