/*
 * Builds the navigation request that leads from the complementary health insurance screen to the
 * final step, carrying up to six typed values for the destination. A static factory returns a
 * fresh action, callers chain the int setters, and the navigation library then reads getActionId
 * and getArguments. Values stay in a private map until getArguments copies them into a Bundle,
 * filling in a default for every key never set. Getters read the raw map instead, and equals and
 * hashCode compare which keys were set as well as their values.
 */
package com.dornebex.albusair.scenes.amc.complementaryhealthinsurance;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Objects;

import app.ids.ViewIds;

public class ComplementaryHealthInsuranceDirections {
  @NonNull
  public static ComplementaryHealthInsuranceToFinalStepAction
      complementaryHealthInsuranceToFinalStep() {
    return new ComplementaryHealthInsuranceToFinalStepAction();
  }

  public static class ComplementaryHealthInsuranceToFinalStepAction implements NavDirections {
    /**
     * A key exists only after its setter runs, and that presence, not just the value, drives the
     * defaults in getArguments and the result of equals.
     */
    private final HashMap arguments = new HashMap();

    private ComplementaryHealthInsuranceToFinalStepAction() {
    }

    /**
     * Stores the boxed int and returns this for chaining; a second call replaces the earlier
     * value, and the other int setters follow the same pattern.
     */
    @NonNull
    public ComplementaryHealthInsuranceToFinalStepAction setManagementType(int managementType) {
      this.arguments.put("management_type", managementType);
      return this;
    }

    @NonNull
    public ComplementaryHealthInsuranceToFinalStepAction setCmuOrAmeType(int cmuOrAmeType) {
      this.arguments.put("cmu_or_ame_type", cmuOrAmeType);
      return this;
    }

    @NonNull
    public ComplementaryHealthInsuranceToFinalStepAction setDataType(int dataType) {
      this.arguments.put("data_type", dataType);
      return this;
    }

    @NonNull
    public ComplementaryHealthInsuranceToFinalStepAction setContentType(int contentType) {
      this.arguments.put("content_type", contentType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All six keys are written on every call, so the destination always finds each one. Example:
      // calling only setDataType(4) yields data_type 4, the other three ints 0, mut_num "0" and
      // amo_cmu_attestation false.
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
        // The default is the text "0", not null, so a reader of the Bundle gets a non-null string
        // when mut_num was never stored.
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
      return ViewIds.complementaryHealthInsuranceToFinalStep;
    }

    /**
     * No default applies here: if setManagementType was never called, the null entry fails to
     * unbox and throws NullPointerException. The other int getters below behave the same way.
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
     * Returns null for an unset key instead of throwing, because a String needs no unboxing.
     */
    @SuppressWarnings("unchecked")
    @Nullable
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
      // Uses getClass rather than instanceof, so only instances of exactly this class can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ComplementaryHealthInsuranceToFinalStepAction that = (ComplementaryHealthInsuranceToFinalStepAction) object;
      // Presence is compared before value, so setManagementType(0) makes an action unequal to one
      // where it was never set, although both produce 0 in getArguments.
      if (arguments.containsKey("management_type") != that.arguments.containsKey("management_type")) {
        return false;
      }
      // Objects.equals compares the boxed values and treats two missing entries as equal, so
      // nothing is unboxed here.
      if (!Objects.equals(arguments.get("management_type"), that.arguments.get("management_type"))) {
        return false;
      }
      if (arguments.containsKey("cmu_or_ame_type") != that.arguments.containsKey("cmu_or_ame_type")) {
        return false;
      }
      if (!Objects.equals(arguments.get("cmu_or_ame_type"), that.arguments.get("cmu_or_ame_type"))) {
        return false;
      }
      if (arguments.containsKey("data_type") != that.arguments.containsKey("data_type")) {
        return false;
      }
      if (!Objects.equals(arguments.get("data_type"), that.arguments.get("data_type"))) {
        return false;
      }
      if (arguments.containsKey("content_type") != that.arguments.containsKey("content_type")) {
        return false;
      }
      if (!Objects.equals(arguments.get("content_type"), that.arguments.get("content_type"))) {
        return false;
      }
      if (arguments.containsKey("mut_num") != that.arguments.containsKey("mut_num")) {
        return false;
      }
      if (getMutNum() != null ? !getMutNum().equals(that.getMutNum()) : that.getMutNum() != null) {
        return false;
      }
      if (arguments.containsKey("amo_cmu_attestation") != that.arguments.containsKey("amo_cmu_attestation")) {
        return false;
      }
      if (!Objects.equals(arguments.get("amo_cmu_attestation"), that.arguments.get("amo_cmu_attestation"))) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each entry in a fixed order with multiplier 31, counting a missing entry as 0.
      // Example: with management_type 2, the first step gives 31 * 1 + 2 = 33. Set-to-zero and
      // unset therefore hash alike, which equals keeps apart.
      int result = 1;
      result = 31 * result + Objects.hashCode(arguments.get("management_type"));
      result = 31 * result + Objects.hashCode(arguments.get("cmu_or_ame_type"));
      result = 31 * result + Objects.hashCode(arguments.get("data_type"));
      result = 31 * result + Objects.hashCode(arguments.get("content_type"));
      result = 31 * result + (getMutNum() != null ? getMutNum().hashCode() : 0);
      // Only a stored true adds 1; a stored false and a missing flag both add 0.
      result = 31 * result + (Boolean.TRUE.equals(arguments.get("amo_cmu_attestation")) ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints raw map entries, so unset arguments appear as null rather than the defaults
      // getArguments would supply.
      return "ActionFragmentAmcComplementaryhealthinsuranceQuestion1ToFragmentAmcFinalStep(actionId=" + getActionId() + "){managementType=" + arguments.get("management_type") + ", cmuOrAmeType=" + arguments.get("cmu_or_ame_type") + ", dataType=" + arguments.get("data_type") + ", contentType=" + arguments.get("content_type") + ", mutNum=" + getMutNum() + ", amoCmuAttestation=" + arguments.get("amo_cmu_attestation") + "}";
    }
  }
}
