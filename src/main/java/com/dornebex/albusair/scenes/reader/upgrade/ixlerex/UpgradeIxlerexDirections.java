/*
 * Provides the one navigation action out of the Ixlerex upgrade screen, leading to a Wi-Fi
 * configuration warning. The action carries an origin, a warning value and the WifiCredentials.
 * Its constructor is private, so the static factory is the only way to create it. The navigation
 * framework then calls getActionId and getArguments, and getArguments copies the stored map into a
 * Bundle under the same keys.
 */
package com.dornebex.albusair.scenes.reader.upgrade.ixlerex;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class UpgradeIxlerexDirections {
    public static UpgradeIxlerexDirections.NavigateToConfigWifiWarning navigateToConfigWifiWarning(int origin, int warning, WifiCredentials wifiCredentials) {
        return new UpgradeIxlerexDirections.NavigateToConfigWifiWarning(origin, warning, wifiCredentials);
    }

    /**
     * Stores its three arguments in one map keyed by argument name. The constructor fills every
     * key and nothing removes them, so the containsKey checks in the other methods always pass.
     */
    public static class NavigateToConfigWifiWarning implements NavDirections {
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private NavigateToConfigWifiWarning(int origin, int warning, WifiCredentials wifiCredentials) {
            this.values = new HashMap();
            this.values.put("origin", origin);
            this.values.put("warning", warning);
            // A null WifiCredentials is stored as a value rather than skipped, so the key is still
            // present.
            this.values.put("wifiCredentials", wifiCredentials);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.values.containsKey("origin")) {
                int origin = (int) this.values.get("origin");
                __outBundle.putInt("origin", origin);
            }

            if (this.values.containsKey("warning")) {
                int warning = (int) this.values.get("warning");
                __outBundle.putInt("warning", warning);
            }

            if (this.values.containsKey("wifiCredentials")) {
                WifiCredentials wifiCredentials = (WifiCredentials) this.values.get("wifiCredentials");
                // The type test checks WifiCredentials.class itself, not the runtime object. A
                // null value also takes this branch and is written as a null Parcelable under the
                // key.
                if (Parcelable.class.isAssignableFrom(WifiCredentials.class) || wifiCredentials == null) {
                    __outBundle.putParcelable("wifiCredentials", Parcelable.class.cast(wifiCredentials));
                } else if (Serializable.class.isAssignableFrom(WifiCredentials.class)) {
                    __outBundle.putSerializable("wifiCredentials", Serializable.class.cast(wifiCredentials));
                } else {
                    // Reached only when the value is non-null and WifiCredentials implements
                    // neither Parcelable nor Serializable. Since the test depends only on the
                    // declared type, every such call then throws.
                    throw new UnsupportedOperationException(WifiCredentials.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateToConfigWifiWarning;
        }

        public int getOrigin() {
            // Unboxes the Integer that the constructor autoboxed from its int parameter.
            return (int) this.values.get("origin");
        }

        public int getWarning() {
            return (int) this.values.get("warning");
        }

        public WifiCredentials getWifiCredentials() {
            return (WifiCredentials) this.values.get("wifiCredentials");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                UpgradeIxlerexDirections.NavigateToConfigWifiWarning that = (UpgradeIxlerexDirections.NavigateToConfigWifiWarning) object;
                if (this.values.containsKey("origin") != that.values.containsKey("origin")) {
                    return false;
                } else if (this.getOrigin() != that.getOrigin()) {
                    return false;
                } else if (this.values.containsKey("warning") != that.values.containsKey("warning")) {
                    return false;
                } else if (this.getWarning() != that.getWarning()) {
                    return false;
                } else if (this.values.containsKey("wifiCredentials") != that.values.containsKey("wifiCredentials")) {
                    return false;
                } else {
                    // Credentials are compared with their own equals. Two nulls count as equal, so
                    // an action built with null credentials matches only another action with null
                    // credentials.
                    if (this.getWifiCredentials() != null) {
                        if (!this.getWifiCredentials().equals(that.getWifiCredentials())) {
                            return false;
                        }
                    } else if (that.getWifiCredentials() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with origin 1, warning 2 and null credentials: 31 + 1 = 32, then 32 * 31 + 2
            // = 994, then 994 * 31 + 0 = 30814, and the result is 30814 * 31 + action id = 955234
            // + action id. Larger values wrap around under int arithmetic.
            result = 31 * result + this.getOrigin();
            result = 31 * result + this.getWarning();
            result = 31 * result + (this.getWifiCredentials() != null ? this.getWifiCredentials().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The credentials appear through WifiCredentials.toString, or as the text null when
            // absent.
            return "NavigateToConfigWifiWarning(actionId=" + this.getActionId() + "){origin=" + this.getOrigin() + ", warning=" + this.getWarning() + ", wifiCredentials=" + this.getWifiCredentials() + "}";
        }
    }
}
