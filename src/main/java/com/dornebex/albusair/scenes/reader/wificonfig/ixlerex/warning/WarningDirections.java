/*
 * Offers the two navigation actions out of the Ixlerex Wi-Fi warning screen. One goes forward to
 * the credentials screen with an origin, the WifiCredentials and a parsing5GHz flag. The other
 * goes to a warning screen with an origin, a warning value and the credentials. Each action keeps
 * its arguments in a private map filled by a private constructor, so the two static factories are
 * the only way in. When navigating, the framework reads getActionId and getArguments. getArguments
 * copies each map entry into a Bundle under its key and stores the credentials as either
 * Parcelable or Serializable.
 */
package com.dornebex.albusair.scenes.reader.wificonfig.ixlerex.warning;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.reader.process.models.WifiCredentials;

import java.io.Serializable;
import java.util.HashMap;

import app.ids.ViewIds;

/**
 * WifiWarningAction resolves to the same action id as
 * UpgradeIxlerexDirections.NavigateToConfigWifiWarning. Still, equals never matches across the
 * two, because it compares classes first.
 */
public class WarningDirections {
    /**
     * Builds the forward action. The boolean is stored boxed in the map and read back by
     * isParsing5GHz.
     */
    public static WarningDirections.WifiCredentialsAction navigateToConfigWifiCredentials(int origin, WifiCredentials wifiCredentials, boolean parsing5GHz) {
        return new WarningDirections.WifiCredentialsAction(origin, wifiCredentials, parsing5GHz);
    }

    /**
     * Takes the same three arguments, in the same order, as the upgrade screen's warning factory.
     */
    public static WarningDirections.WifiWarningAction navigateToConfigWifiWarning(int origin, int warning, WifiCredentials wifiCredentials) {
        return new WarningDirections.WifiWarningAction(origin, warning, wifiCredentials);
    }

    /**
     * Its key names and Bundle layout match the upgrade screen's warning action, so a destination
     * reads the same arguments from either one.
     */
    public static class WifiWarningAction implements NavDirections {
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private WifiWarningAction(int origin, int warning, WifiCredentials wifiCredentials) {
            this.values = new HashMap();
            this.values.put("origin", origin);
            this.values.put("warning", warning);
            // Stored even when null, so the wifiCredentials key exists and the null handling in
            // getArguments applies.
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
                // The Parcelable test uses the declared type. A null value also lands here and is
                // written as a null Parcelable rather than being left out.
                if (Parcelable.class.isAssignableFrom(WifiCredentials.class) || wifiCredentials == null) {
                    __outBundle.putParcelable("wifiCredentials", Parcelable.class.cast(wifiCredentials));
                } else if (Serializable.class.isAssignableFrom(WifiCredentials.class)) {
                    __outBundle.putSerializable("wifiCredentials", Serializable.class.cast(wifiCredentials));
                } else {
                    // Thrown only for a non-null value whose class implements neither Parcelable
                    // nor Serializable.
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
                WarningDirections.WifiWarningAction that = (WarningDirections.WifiWarningAction) object;
                // Checks origin, then warning, then credentials, then the action id, and returns
                // false at the first difference.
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
                    // Two null credentials compare equal; otherwise the result depends on
                    // WifiCredentials.equals.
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
            // Example with origin 2, warning 0 and null credentials: 31 + 2 = 33, then 33 * 31 + 0
            // = 1023, then 1023 * 31 + 0 = 31713, and the result is 31713 * 31 + action id =
            // 983103 + action id.
            result = 31 * result + this.getOrigin();
            result = 31 * result + this.getWarning();
            result = 31 * result + (this.getWifiCredentials() != null ? this.getWifiCredentials().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the same label as the upgrade screen's warning action, so their log lines read
            // alike.
            return "NavigateToConfigWifiWarning(actionId=" + this.getActionId() + "){origin=" + this.getOrigin() + ", warning=" + this.getWarning() + ", wifiCredentials=" + this.getWifiCredentials() + "}";
        }
    }

    /**
     * The forward action to the credentials screen. Unlike the warning action, it has no warning
     * value but adds the parsing5GHz flag.
     */
    public static class WifiCredentialsAction implements NavDirections {
        private final HashMap values;

        @SuppressWarnings("unchecked")
        private WifiCredentialsAction(int origin, WifiCredentials wifiCredentials, boolean parsing5GHz) {
            this.values = new HashMap();
            this.values.put("origin", origin);
            this.values.put("wifiCredentials", wifiCredentials);
            // The boolean is autoboxed into the map and unboxed again in getArguments, equals and
            // hashCode.
            this.values.put("parsing5GHz", parsing5GHz);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.values.containsKey("origin")) {
                int origin = (int) this.values.get("origin");
                __outBundle.putInt("origin", origin);
            }

            if (this.values.containsKey("wifiCredentials")) {
                WifiCredentials wifiCredentials = (WifiCredentials) this.values.get("wifiCredentials");
                if (Parcelable.class.isAssignableFrom(WifiCredentials.class) || wifiCredentials == null) {
                    __outBundle.putParcelable("wifiCredentials", Parcelable.class.cast(wifiCredentials));
                } else if (Serializable.class.isAssignableFrom(WifiCredentials.class)) {
                    __outBundle.putSerializable("wifiCredentials", Serializable.class.cast(wifiCredentials));
                } else {
                    throw new UnsupportedOperationException(WifiCredentials.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            // Written with putBoolean, so the destination reads a primitive boolean under the key
            // parsing5GHz.
            if (this.values.containsKey("parsing5GHz")) {
                boolean parsing5GHz = (boolean) this.values.get("parsing5GHz");
                __outBundle.putBoolean("parsing5GHz", parsing5GHz);
            }

            return __outBundle;
        }

        @Override
        public int getActionId() {
            return ViewIds.navigateToConfigWifiCredentials;
        }

        public int getOrigin() {
            return (int) this.values.get("origin");
        }

        /**
         * Unboxes the stored Boolean. The private constructor always puts one, so the key is
         * present.
         */
        public boolean isParsing5GHz() {
            return (boolean) this.values.get("parsing5GHz");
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
                WarningDirections.WifiCredentialsAction that = (WarningDirections.WifiCredentialsAction) object;
                // The order here differs from the warning action: origin, then credentials, then
                // parsing5GHz, then the action id.
                if (this.values.containsKey("origin") != that.values.containsKey("origin")) {
                    return false;
                } else if (this.getOrigin() != that.getOrigin()) {
                    return false;
                } else if (this.values.containsKey("wifiCredentials") != that.values.containsKey("wifiCredentials")) {
                    return false;
                } else {
                    // Null on both sides counts as equal; null on only one side does not.
                    if (this.getWifiCredentials() != null) {
                        if (!this.getWifiCredentials().equals(that.getWifiCredentials())) {
                            return false;
                        }
                    } else if (that.getWifiCredentials() != null) {
                        return false;
                    }

                    if (this.values.containsKey("parsing5GHz") != that.values.containsKey("parsing5GHz")) {
                        return false;
                    } else if (this.isParsing5GHz() != that.isParsing5GHz()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The flag adds 1 for true and 0 for false. Example with origin 1, null credentials
            // and the flag true: 31 + 1 = 32, then 32 * 31 + 0 = 992, then 992 * 31 + 1 = 30753,
            // and the result is 30753 * 31 + action id = 953343 + action id.
            result = 31 * result + this.getOrigin();
            result = 31 * result + (this.getWifiCredentials() != null ? this.getWifiCredentials().hashCode() : 0);
            result = 31 * result + (this.isParsing5GHz() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The flag is read through isParsing5GHz, so it prints as true or false.
            return "NavigateToConfigWifiCredentials(actionId=" + this.getActionId() + "){origin=" + this.getOrigin() + ", wifiCredentials=" + this.getWifiCredentials() + ", parsing5GHz=" + this.isParsing5GHz() + "}";
        }
    }
}
