/*
 * Defines the navigation requests available from the AMC type screen. Three factories return
 * argument-free directions to steps one, two and three, each holding just an action id from
 * ViewIds. The fourth returns a mutable action to the final step whose setters store typed values
 * in a private map, which getArguments later turns into a Bundle with defaults for anything unset.
 * Equality and hashing on that action look at which keys were set as well as their values.
 */
package com.dornebex.albusair.scenes.amc.type;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.ids.ViewIds;

public class AmcTypeDirections {
  /**
   * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
   * argument Bundle.
   */
  @NonNull
  public static NavDirections amcTypeToStepOne() {
    return new ActionOnlyNavDirections(ViewIds.amcTypeToStepOne);
  }

  @NonNull
  public static NavDirections amcTypeToStepTwo() {
    return new ActionOnlyNavDirections(ViewIds.amcTypeToStepTwo);
  }

  @NonNull
  public static NavDirections amcTypeToStepThree() {
    return new ActionOnlyNavDirections(ViewIds.amcTypeToStepThree);
  }

  @NonNull
  public static AmcTypeToFinalStepAction amcTypeToFinalStep() {
    return new AmcTypeToFinalStepAction();
  }

  public static class AmcTypeToFinalStepAction implements NavDirections {
    /**
     * Holds only the arguments a caller has set, keyed by their Bundle names; a missing key means
     * unset and is treated differently from a stored default.
     */
    private final HashMap arguments = new HashMap();

    private AmcTypeToFinalStepAction() {
    }

    /**
     * Boxes and stores the value, replacing any earlier one, and returns this so calls can be
     * chained; the other int setters repeat this pattern.
     */
    @NonNull
    public AmcTypeToFinalStepAction setManagementType(int managementType) {
      this.arguments.put("management_type", managementType);
      return this;
    }

    @NonNull
    public AmcTypeToFinalStepAction setCmuOrAmeType(int cmuOrAmeType) {
      this.arguments.put("cmu_or_ame_type", cmuOrAmeType);
      return this;
    }

    @NonNull
    public AmcTypeToFinalStepAction setDataType(int dataType) {
      this.arguments.put("data_type", dataType);
      return this;
    }

    @NonNull
    public AmcTypeToFinalStepAction setContentType(int contentType) {
      this.arguments.put("content_type", contentType);
      return this;
    }

    /**
     * Rejects null at runtime with IllegalArgumentException, since the annotation alone cannot
     * stop a Java caller; as a result a stored mut_num is never null.
     */
    @NonNull
    public AmcTypeToFinalStepAction setMutNum(@NonNull String mutNum) {
      if (mutNum == null) {
        throw new IllegalArgumentException("Argument \"mut_num\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mut_num", mutNum);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all six keys on every call: missing ints become 0, a missing mut_num the text "0"
      // and a missing attestation flag false. Example: setManagementType(3).setMutNum("12") yields
      // management_type 3, mut_num "12" and zero or false everywhere else.
      Bundle __result = new Bundle();
      if (arguments.containsKey("management_type")) {
        int managementType = (int) arguments.get("management_type");
        __result.putInt("management_type", managementType);
      } else {
        __result.putInt("management_type", 0);
      }
      if (arguments.containsKey("cmu_or_ame_type")) {
        int cmuOrAmeType = (int) arguments.get("cmu_or_ame_type");
        __result.putInt("cmu_or_ame_type", cmuOrAmeType);
      } else {
        __result.putInt("cmu_or_ame_type", 0);
      }
      if (arguments.containsKey("data_type")) {
        int dataType = (int) arguments.get("data_type");
        __result.putInt("data_type", dataType);
      } else {
        __result.putInt("data_type", 0);
      }
      if (arguments.containsKey("content_type")) {
        int contentType = (int) arguments.get("content_type");
        __result.putInt("content_type", contentType);
      } else {
        __result.putInt("content_type", 0);
      }
      if (arguments.containsKey("mut_num")) {
        String mutNum = (String) arguments.get("mut_num");
        __result.putString("mut_num", mutNum);
      } else {
        __result.putString("mut_num", "0");
      }
      if (arguments.containsKey("amo_cmu_attestation")) {
        boolean amoCmuAttestation = (boolean) arguments.get("amo_cmu_attestation");
        __result.putBoolean("amo_cmu_attestation", amoCmuAttestation);
      } else {
        __result.putBoolean("amo_cmu_attestation", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.amcTypeToFinalStep;
    }

    /**
     * Reads the map without defaults; call the matching setter first, because a missing entry
     * unboxes null and throws NullPointerException. This holds for each primitive getter in this
     * class.
     */
    @SuppressWarnings("unchecked")
    public int getManagementType() {
      return (int) arguments.get("management_type");
    }

    @SuppressWarnings("unchecked")
    public int getCmuOrAmeType() {
      return (int) arguments.get("cmu_or_ame_type");
    }

    @SuppressWarnings("unchecked")
    public int getDataType() {
      return (int) arguments.get("data_type");
    }

    @SuppressWarnings("unchecked")
    public int getContentType() {
      return (int) arguments.get("content_type");
    }

    /**
     * Returns the stored text, or null if setMutNum was never called, since no default is applied
     * here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMutNum() {
      return (String) arguments.get("mut_num");
    }

    @SuppressWarnings("unchecked")
    public boolean getAmoCmuAttestation() {
      return (boolean) arguments.get("amo_cmu_attestation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AmcTypeToFinalStepAction that = (AmcTypeToFinalStepAction) object;
      if (arguments.containsKey("management_type") != that.arguments.containsKey("management_type")) {
        return false;
      }
      // The getter runs only when the key exists, so comparing never unboxes a missing value; a
      // presence mismatch was already rejected by the previous check.
      if (arguments.containsKey("management_type") && getManagementType() != that.getManagementType()) {
        return false;
      }
      if (arguments.containsKey("cmu_or_ame_type") != that.arguments.containsKey("cmu_or_ame_type")) {
        return false;
      }
      if (arguments.containsKey("cmu_or_ame_type") && getCmuOrAmeType() != that.getCmuOrAmeType()) {
        return false;
      }
      if (arguments.containsKey("data_type") != that.arguments.containsKey("data_type")) {
        return false;
      }
      if (arguments.containsKey("data_type") && getDataType() != that.getDataType()) {
        return false;
      }
      if (arguments.containsKey("content_type") != that.arguments.containsKey("content_type")) {
        return false;
      }
      if (arguments.containsKey("content_type") && getContentType() != that.getContentType()) {
        return false;
      }
      // An unset mut_num and setMutNum("0") are unequal here, even though getArguments writes "0"
      // for both.
      if (arguments.containsKey("mut_num") != that.arguments.containsKey("mut_num")) {
        return false;
      }
      if (getMutNum() != null ? !getMutNum().equals(that.getMutNum()) : that.getMutNum() != null) {
        return false;
      }
      if (arguments.containsKey("amo_cmu_attestation") != that.arguments.containsKey("amo_cmu_attestation")) {
        return false;
      }
      if (arguments.containsKey("amo_cmu_attestation") && getAmoCmuAttestation() != that.getAmoCmuAttestation()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the arguments in a fixed order with multiplier 31, using 0 for any absent key.
      // Example: only setDataType(5) gives 1, then 31, then 961, then 961 * 31 + 5 = 29796 after
      // data_type.
      int result = 1;
      result = 31 * result + (arguments.containsKey("management_type") ? getManagementType() : 0);
      result = 31 * result + (arguments.containsKey("cmu_or_ame_type") ? getCmuOrAmeType() : 0);
      result = 31 * result + (arguments.containsKey("data_type") ? getDataType() : 0);
      result = 31 * result + (arguments.containsKey("content_type") ? getContentType() : 0);
      result = 31 * result + (getMutNum() != null ? getMutNum().hashCode() : 0);
      // The presence check comes first, so an absent flag adds 0 without unboxing null.
      result = 31 * result + (arguments.containsKey("amo_cmu_attestation") && getAmoCmuAttestation() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentAmcTypeToFragmentAmcFinalStep(actionId=" + getActionId() + "){managementType=" + arguments.get("management_type") + ", cmuOrAmeType=" + arguments.get("cmu_or_ame_type") + ", dataType=" + arguments.get("data_type") + ", contentType=" + arguments.get("content_type") + ", mutNum=" + getMutNum() + ", amoCmuAttestation=" + arguments.get("amo_cmu_attestation") + "}";
    }
  }
}
