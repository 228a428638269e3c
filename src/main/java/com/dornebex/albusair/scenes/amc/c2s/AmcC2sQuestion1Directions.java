/*
 * Builds the navigation action from the first C2S question screen to the second, carrying two int
 * arguments. createAction returns an empty action, chained setters store values in a private map,
 * and the navigation library reads getActionId and getArguments to navigate and pass the values
 * on. getArguments fills 0 for an unset value, but the getters, equals, hashCode and toString need
 * both values set.
 */
package com.dornebex.albusair.scenes.amc.c2s;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

import app.ids.ViewIds;

public class AmcC2sQuestion1Directions {
    public static AmcC2sQuestion1ToQuestion2Action createAction () {
        return new AmcC2sQuestion1ToQuestion2Action();}

    public static class AmcC2sQuestion1ToQuestion2Action implements NavDirections {
        /**
         * Raw map from argument key to boxed value; a key appears only once its setter has run,
         * and getArguments and equals rely on containsKey to see that.
         */
        private final HashMap values = new HashMap();

        private AmcC2sQuestion1ToQuestion2Action() {
        }

        public AmcC2sQuestion1ToQuestion2Action setCmuOrAmeType(int cmuOrAmeType) {
            this.values.put("cmu_or_ame_type", cmuOrAmeType);
            return this;
        }

        public AmcC2sQuestion1ToQuestion2Action setContentType(int contentType) {
            this.values.put("content_type", contentType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Both keys are always written, so the destination always receives two ints; e.g. only
            // setCmuOrAmeType(5) sends cmu_or_ame_type=5 and content_type=0.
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
            return ViewIds.action_fragment_amc_c2s_question1_to_fragment_amc_c2s_question2;
        }

        /**
         * Unboxes the stored Integer, so calling this before setCmuOrAmeType throws
         * NullPointerException instead of giving the 0 that getArguments sends.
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
            } else if (object != null && AmcC2sQuestion1ToQuestion2Action.class == object.getClass()) {
                AmcC2sQuestion1ToQuestion2Action that = (AmcC2sQuestion1ToQuestion2Action) object;
                // Each key is compared by presence and then by value, so an explicitly set 0 is
                // not equal to an unset default; the value step needs the key set on both actions.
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
            // A 31-multiplier fold over the two values and the action id; e.g. values 0 and 4 give
            // ((31+0)*31+4)*31 + actionId = 29915 + actionId.
            int result = 1;
            result = 31 * result + this.getCmuOrAmeType();
            result = 31 * result + this.getContentType();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFragmentAmcC2sQuestion1ToFragmentAmcC2sQuestion2(actionId=" + this.getActionId() + "){cmuOrAmeType=" + this.getCmuOrAmeType() + ", contentType=" + this.getContentType() + "}";
        }
    }
}
