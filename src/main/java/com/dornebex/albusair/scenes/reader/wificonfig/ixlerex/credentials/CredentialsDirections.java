/*
 * Supplies the navigation actions that leave the Ixlerex Wi-Fi credentials screen. One is an
 * argument-free move to the credentials step, with its id from ViewIds. The other is a failure
 * action that carries an origin, a warning value and the WifiCredentials. Only the static
 * factories create these objects. The failure action turns its stored map into the Bundle that the
 * navigation framework hands to the destination, under the keys origin, warning and
 * wifiCredentials.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.credentials;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

public class CredentialsDirections {
    /**
     * Carries only an action id, so the destination receives no arguments from this action.
     */
    public static NavDirections toCredentialsStep() {
        return new ActionOnlyNavDirections(ViewIds.toCredentialsStep);
    }

    public static CredentialsDirections.NavigateToConfigWifiFailure navigateToConfigWifiFailure(int origin, int warning, WifiCredentials wifiCredentials) {
        return new CredentialsDirections.NavigateToConfigWifiFailure(origin, warning, wifiCredentials);
    }

    /**
     * Its second int argument is stored and sent under the key warning, the same key the warning
     * actions use, so a destination reading the bundle must use that name.
     */
    public static class NavigateToConfigWifiFailure implements NavDirections {
        /**
         * Private and final, and filled only by the constructor, so each instance holds all three
         * keys for its whole life.
         */
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private NavigateToConfigWifiFailure(int origin, int warning, WifiCredentials wifiCredentials) {
            this.values = new HashMap();
            this.values.put("origin", origin);
            this.values.put("warning", warning);
            // Null credentials are stored too, and equals, hashCode and toString treat null as an
            // ordinary value.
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
                // Whether to use putParcelable or putSerializable is decided from the declared
                // class, so the choice is the same for every instance. A null value goes through
                // putParcelable in either case.
                if (Parcelable.class.isAssignableFrom(WifiCredentials.class) || wifiCredentials == null) {
                    __outBundle.putParcelable("wifiCredentials", Parcelable.class.cast(wifiCredentials));
                } else if (Serializable.class.isAssignableFrom(WifiCredentials.class)) {
                    __outBundle.putSerializable("wifiCredentials", Serializable.class.cast(wifiCredentials));
                } else {
                    // Reachable only for non-null credentials of a type that implements neither
                    // Parcelable nor Serializable.
                    throw new UnsupportedOperationException(WifiCredentials.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateToConfigWifiFailure;
        }

        public int getOrigin() {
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
                CredentialsDirections.NavigateToConfigWifiFailure that = (CredentialsDirections.NavigateToConfigWifiFailure) object;
                // Fields are checked in declaration order, and the first mismatch returns false.
                // Each presence check comes before its value check, though for instances made by
                // the constructor the presence always matches.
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
                    // Null-safe: null on both sides counts as equal, while null on one side only
                    // does not.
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
            // Combines origin, warning, the credentials hash (0 for null) and the action id with
            // multiplier 31, so equal actions hash alike. Example: origin 0, warning 0 and null
            // credentials give 31, then 961, then 29791, and the result is 29791 * 31 + action id
            // = 923521 + action id.
            result = 31 * result + this.getOrigin();
            result = 31 * result + this.getWarning();
            result = 31 * result + (this.getWifiCredentials() != null ? this.getWifiCredentials().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the credentials through their own toString, or null when they are absent.
            return "NavigateToConfigWifiFailure(actionId=" + this.getActionId() + "){origin=" + this.getOrigin() + ", warning=" + this.getWarning() + ", wifiCredentials=" + this.getWifiCredentials() + "}";
        }
    }
}
