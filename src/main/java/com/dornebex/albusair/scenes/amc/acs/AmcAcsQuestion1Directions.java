/*
 * Builds the navigation action from the first ACS question screen to the second, carrying two int
 * arguments. createAction returns an empty action, the chained setters store values in a private
 * map, and the navigation library reads getActionId and getArguments to move and to hand the
 * values on. getArguments fills 0 for an unset value, but the getters, equals, hashCode and
 * toString need both values set.
 */
package com.dornebex.albusair.scenes.amc.acs;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import app.ids.ViewIds;

public class AmcAcsQuestion1Directions {
    public static AmcAcsQuestion1ToQuestion2Action createAction () {
        return new AmcAcsQuestion1ToQuestion2Action();}

    public static class AmcAcsQuestion1ToQuestion2Action implements NavDirections {
        /**
         * Raw map from argument key to boxed value; a key exists only after its setter ran, which
         * getArguments and equals test with containsKey.
         */
        private final HashMap values = new HashMap();

        private AmcAcsQuestion1ToQuestion2Action() {
        }

        public AmcAcsQuestion1ToQuestion2Action setCmuOrAmeType(int cmuOrAmeType) {
            this.values.put("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        public AmcAcsQuestion1ToQuestion2Action setContentType(int contentType) {
            this.values.put("content_type", contentType);
            return this;
        }


        @Override
        public Bundle getArguments() {
            // Both keys are always written, so the receiver never misses one; e.g. only
            // setContentType(3) gives cmu_or_ame_type=0, content_type=3.
            Bundle result = new Bundle();
            if (this.values.containsKey("cmu_or_ame_type")) {
                result.putInt("cmu_or_ame_type", (Integer) this.values.get("cmu_or_ame_type"));
            } else {
                result.putInt("cmu_or_ame_type", 0);
            }

            if (this.values.containsKey("content_type")) {
                result.putInt("content_type", (Integer) this.values.get("content_type"));
            } else {
                result.putInt("content_type", 0);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return ViewIds.action_fragment_amc_acs_question1_to_fragment_amc_acs_question2;
        }

        /**
         * Unboxes the stored Integer, so calling this before setCmuOrAmeType throws
         * NullPointerException instead of returning the 0 that getArguments uses.
         */
        public int getCmuOrAmeType() {
            return (Integer) this.values.get("cmu_or_ame_type");
        }

        public int getContentType() {
            return (Integer) this.values.get("content_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && AmcAcsQuestion1ToQuestion2Action.class == object.getClass()) {
                AmcAcsQuestion1ToQuestion2Action that = (AmcAcsQuestion1ToQuestion2Action) object;
                // Each key is compared first by presence, then by value, so an explicitly set 0
                // never equals an unset default; the value step needs the key set on both sides.
                if (this.values.containsKey("cmu_or_ame_type") != that.values.containsKey("cmu_or_ame_type")) {
                return false;
                } else if (this.getCmuOrAmeType() != that.getCmuOrAmeType()) {
                        return false;
                    } else if (this.values.containsKey("content_type") != that.values.containsKey("content_type")) {
                        return false;
                        } else if (this.getContentType() != that.getContentType()) {
                            return false;
                        } else {
                        return this.getActionId() == that.getActionId();
                        }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the two values and the action id; e.g. values 1 and 2 give
            // ((31+1)*31+2)*31 + actionId = 30814 + actionId.
            int result = 1;
            result = 31 * result + this.getCmuOrAmeType();
            result = 31 * result + this.getContentType();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentAmcAcsQuestion1ToFragmentAmcAcsQuestion2(actionId=" + this.getActionId() + "){cmuOrAmeType=" + this.getCmuOrAmeType() + ", contentType=" + this.getContentType() + "}";
        }
    }
}
