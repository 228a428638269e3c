/*
 * Provides the two actions out of the Wi-Fi credentials screen. The success action takes no
 * arguments. The failure action's factory takes an origin, a warning and the credentials, and
 * packs all three into a Bundle at construction. It chooses Parcelable or Serializable storage for
 * the credentials at run time, by the object's actual type.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.credentials;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;
import java.io.Serializable;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class CredentialsFragmentDirections {
    private CredentialsFragmentDirections() {
    }

    @NonNull
    public static NavDirections navigateToConfigWifiSuccess() {
        return new ActionOnlyNavDirections(R.id.navigateToConfigWifiSuccess);
    }

    @NonNull
    public static NavigateToConfigWifiFailure navigateToConfigWifiFailure(int origin, int warning, WifiCredentials wifiCredentials) {
        return new NavigateToConfigWifiFailure(origin, warning, wifiCredentials);
    }

    public static class NavigateToConfigWifiFailure implements NavDirections {
        private final Bundle arguments = new Bundle();

        private NavigateToConfigWifiFailure(int origin, int warning, WifiCredentials wifiCredentials) {
            arguments.putInt("origin", origin);
            arguments.putInt("warning", warning);
            // A null wifiCredentials fails the instanceof test and is stored through
            // putSerializable as null. A non-null object that is neither Parcelable nor
            // Serializable makes Class.cast throw ClassCastException, so no action object is
            // returned.
            if (wifiCredentials instanceof Parcelable) {
                arguments.putParcelable("wifiCredentials", (Parcelable) wifiCredentials);
            } else {
                arguments.putSerializable("wifiCredentials", Serializable.class.cast(wifiCredentials));
            }
        }

        @Override
        public int getActionId() {
            return R.id.navigateToConfigWifiFailure;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
