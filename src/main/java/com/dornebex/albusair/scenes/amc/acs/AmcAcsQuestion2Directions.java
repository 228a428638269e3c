/*
 * Builds the navigation action from the second ACS question screen to the shared final step,
 * carrying four ints, a mut_num string and an amo_cmu_attestation flag. createAction returns an
 * empty action, chained setters fill a private map, and the navigation library reads getActionId
 * and getArguments. getArguments substitutes a default for every absent key, while the int
 * getters, and through them equals, hashCode and toString, need management_type, cmu_or_ame_type,
 * data_type and content_type set first.
 */
package com.dornebex.albusair.scenes.amc.acs;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import app.ids.ViewIds;

public class AmcAcsQuestion2Directions {
    public static AmcAcsQuestion2Directions.AmcAcsQuestion2ToFinalStepAction createAction() {
        return new AmcAcsQuestion2Directions.AmcAcsQuestion2ToFinalStepAction();
    }

    public static class AmcAcsQuestion2ToFinalStepAction implements NavDirections {
        /**
         * Maps each argument key to its boxed value; containsKey on it is how getArguments and
         * equals tell set values from defaults.
         */
        private final HashMap values = new HashMap();

        private AmcAcsQuestion2ToFinalStepAction() {
        }

        /**
         * Each setter replaces any earlier value under its key and returns this, so calls such as
         * createAction().setManagementType(1).setDataType(2) chain.
         */
        public AmcAcsQuestion2ToFinalStepAction setManagementType(int managementType) {
            this.values.put("management_type", managementType);
            return this;
        }

        public AmcAcsQuestion2ToFinalStepAction setCmuOrAmeType(int cmuOrAmeType) {
            this.values.put("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        public AmcAcsQuestion2ToFinalStepAction setDataType(int dataType) {
            this.values.put("data_type", dataType);
            return this;
        }

        public AmcAcsQuestion2ToFinalStepAction setContentType(int contentType) {
            this.values.put("content_type", contentType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Always writes all six keys, so the destination can read each one without a presence
            // check; absent ints become 0.
            Bundle result = new Bundle();
            if (this.values.containsKey("management_type")) {
                result.putInt("management_type", (Integer) this.values.get("management_type"));
            } else {
                result.putInt("management_type", 0);
            }

            if (this.values.containsKey("cmu_or_ame_type")) {
                result.putInt("cmu_or_ame_type", (Integer) this.values.get("cmu_or_ame_type"));
            } else {
                result.putInt("cmu_or_ame_type", 0);
            }

            if (this.values.containsKey("data_type")) {
                result.putInt("data_type", (Integer) this.values.get("data_type"));
            } else {
                result.putInt("data_type", 0);
            }

            if (this.values.containsKey("content_type")) {
                result.putInt("content_type", (Integer) this.values.get("content_type"));
            } else {
                result.putInt("content_type", 0);
            }

            // An absent mut_num is sent as the string "0", not null, so the Bundle value differs
            // from getMutNum, which returns null for the same key.
            if (this.values.containsKey("mut_num")) {
                result.putString("mut_num", (String) this.values.get("mut_num"));
            } else {
                result.putString("mut_num", "0");
            }

            // An absent attestation is sent as false, the same value getAmoCmuAttestation returns.
            if (this.values.containsKey("amo_cmu_attestation")) {
                result.putBoolean("amo_cmu_attestation", (Boolean) this.values.get("amo_cmu_attestation"));
            } else {
                result.putBoolean("amo_cmu_attestation", false);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return ViewIds.action_fragment_amc_acs_question2_to_fragment_amc_final_step;
        }

        /**
         * The int getters unbox the stored Integer, so reading a value that was never set throws
         * NullPointerException rather than yielding 0.
         */
        public int getManagementType() {
            return (Integer) this.values.get("management_type");
        }

        public int getCmuOrAmeType() {
            return (Integer) this.values.get("cmu_or_ame_type");
        }

        public int getDataType() {
            return (Integer) this.values.get("data_type");
        }

        public int getContentType() {
            return (Integer) this.values.get("content_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && AmcAcsQuestion2ToFinalStepAction.class == object.getClass()) {
                AmcAcsQuestion2ToFinalStepAction that = (AmcAcsQuestion2ToFinalStepAction) object;
                // Keys are compared in the order getArguments writes them, each by presence and
                // then by value, so a set 0 and an unset default differ; the value step needs the
                // key set on both sides.
                if (this.values.containsKey("management_type") != that.values.containsKey("management_type")) {
                    return false;
                } else if (this.getManagementType() != that.getManagementType()) {
                    return false;
                } else if (this.values.containsKey("cmu_or_ame_type") != that.values.containsKey("cmu_or_ame_type")) {
                    return false;
                } else if (this.getCmuOrAmeType() != that.getCmuOrAmeType()) {
                    return false;
                } else if (this.values.containsKey("data_type") != that.values.containsKey("data_type")) {
                    return false;
                } else if (this.getDataType() != that.getDataType()) {
                    return false;
                } else if (this.values.containsKey("content_type") != that.values.containsKey("content_type")) {
                    return false;
                } else if (this.getContentType() != that.getContentType()) {
                    return false;
                } else if (this.values.containsKey("mut_num") != that.values.containsKey("mut_num")) {
                    return false;
                } else {
                    // mut_num may be null on either side, so it is compared with a null check
                    // first rather than by calling equals on a possibly null string.
                    if (this.getMutNum() != null) {
                        if (!this.getMutNum().equals(that.getMutNum())) {
                            return false;
                        }
                    } else if (that.getMutNum() != null) {
                        return false;
                    }

                    if (this.values.containsKey("amo_cmu_attestation") != that.values.containsKey("amo_cmu_attestation")) {
                        return false;
                    } else if (this.getAmoCmuAttestation() != that.getAmoCmuAttestation()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        public String getMutNum() {
            return (String) this.values.get("mut_num");
        }

        /**
         * An absent or null value reads as false, so this getter, unlike the int ones, does not
         * throw for a missing key.
         */
        public boolean getAmoCmuAttestation() {
            Object value = this.values.get("amo_cmu_attestation");
            return value != null && (Boolean) value;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each step multiplies by 31 and adds the next value; e.g. managementType 2 starts the
            // fold at 31*1+2 = 33.
            result = 31 * result + this.getManagementType();
            result = 31 * result + this.getCmuOrAmeType();
            result = 31 * result + this.getDataType();
            result = 31 * result + this.getContentType();
            // A null mut_num adds 0 and the flag adds 1 or 0, so both can be folded like the ints.
            result = 31 * result + (this.getMutNum() != null ? this.getMutNum().hashCode() : 0);
            result = 31 * result + (this.getAmoCmuAttestation() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reads every value through the getters, so it shares their need for the four ints to
            // be set.
            return "ActionFragmentAmcAcsQuestion2ToFragmentAmcFinalStep(actionId=" + this.getActionId() + "){managementType=" + this.getManagementType() + ", cmuOrAmeType=" + this.getCmuOrAmeType() + ", dataType=" + this.getDataType() + ", contentType=" + this.getContentType() + ", mutNum=" + this.getMutNum() + ", amoCmuAttestation=" + this.getAmoCmuAttestation
                    () + "}";
        }
    }
}
