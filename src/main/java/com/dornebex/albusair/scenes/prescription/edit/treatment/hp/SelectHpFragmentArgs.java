/*
 * Holds the three arguments of the hp selection screen: an optional identifier array, a flag that
 * defaults to true, and an optional initial id. fromBundle reads them from a Bundle and fills in
 * defaults for absent keys. toBundle writes them back, also filling in defaults, so a round trip
 * always yields all three keys. The nested builder produces instances that may lack keys, and
 * equals treats a missing key as different from a present default.
 */
package com.dornebex.albusair.scenes.prescription.edit.treatment.hp;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;

import java.util.Arrays;
import java.util.HashMap;

public class SelectHpFragmentArgs {
  private final HashMap values = new HashMap();

  private SelectHpFragmentArgs() {
  }

  /**
   * Used only by the builder. putAll copies the entries, so later setter calls on the builder do
   * not change an instance already built.
   */
  private SelectHpFragmentArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  public static SelectHpFragmentArgs fromBundle(Bundle bundle) {
    SelectHpFragmentArgs __result = new SelectHpFragmentArgs();
    // The class loader must be set before any Parcelable is read. Otherwise the bundle cannot
    // rebuild CabinetObjIdentifier objects.
    bundle.setClassLoader(SelectHpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("availableHpExecuteIds")) {
      CabinetObjIdentifier[] availableHpExecuteIds;
      Parcelable[] __array = bundle.getParcelableArray("availableHpExecuteIds");
      if (__array != null) {
        // getParcelableArray returns a Parcelable[], which cannot be cast to
        // CabinetObjIdentifier[]. The elements are therefore copied into a new typed array. An
        // element of another type makes System.arraycopy throw ArrayStoreException.
        availableHpExecuteIds = new CabinetObjIdentifier[__array.length];
        System.arraycopy(__array, 0, availableHpExecuteIds, 0, __array.length);
      } else  {
        availableHpExecuteIds = null;
      }
      __result.values.put("availableHpExecuteIds", availableHpExecuteIds);
    } else {
      // An absent key still stores null, so every instance from fromBundle has all three keys.
      __result.values.put("availableHpExecuteIds", null);
    }
    if (bundle.containsKey("isFromPlanningEnabled")) {
      boolean isFromPlanningEnabled = bundle.getBoolean("isFromPlanningEnabled");
      __result.values.put("isFromPlanningEnabled", isFromPlanningEnabled);
    } else {
      // The flag defaults to true when the bundle lacks it.
      __result.values.put("isFromPlanningEnabled", true);
    }
    if (bundle.containsKey("initialHpId")) {
      String initialHpId = bundle.getString("initialHpId");
      __result.values.put("initialHpId", initialHpId);
    } else {
      __result.values.put("initialHpId", null);
    }
    return __result;
  }

  public CabinetObjIdentifier[] getAvailableHpExecuteIds() {
    return (CabinetObjIdentifier[]) values.get("availableHpExecuteIds");
  }

  public boolean isFromPlanningEnabled() {
    // This returns true when the key is missing, which covers builder instances where
    // setFromPlanningEnabled was never called.
    return !values.containsKey("isFromPlanningEnabled") || (boolean) values.get("isFromPlanningEnabled");
  }

  public String getInitialHpId() {
    return (String) values.get("initialHpId");
  }

  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (values.containsKey("availableHpExecuteIds")) {
      CabinetObjIdentifier[] availableHpExecuteIds = (CabinetObjIdentifier[]) values.get("availableHpExecuteIds");
      __outBundle.putParcelableArray("availableHpExecuteIds", availableHpExecuteIds);
    } else {
      // The defaults are written explicitly, so the output bundle always has all three keys even
      // when this instance lacks some.
      __outBundle.putParcelableArray("availableHpExecuteIds", null);
    }
    if (values.containsKey("isFromPlanningEnabled")) {
      boolean isFromPlanningEnabled = (boolean) values.get("isFromPlanningEnabled");
      __outBundle.putBoolean("isFromPlanningEnabled", isFromPlanningEnabled);
    } else {
      __outBundle.putBoolean("isFromPlanningEnabled", true);
    }
    if (values.containsKey("initialHpId")) {
      String initialHpId = (String) values.get("initialHpId");
      __outBundle.putString("initialHpId", initialHpId);
    } else {
      __outBundle.putString("initialHpId", null);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectHpFragmentArgs that = (SelectHpFragmentArgs) object;
    // A builder instance with nothing set and one parsed from an empty bundle hold the same
    // effective values but different key sets. They are unequal here, although their hashCode
    // values match.
    if (values.containsKey("availableHpExecuteIds") != that.values.containsKey("availableHpExecuteIds")) {
      return false;
    }
    if (!Arrays.equals(getAvailableHpExecuteIds(), that.getAvailableHpExecuteIds())) {
      return false;
    }
    if (values.containsKey("isFromPlanningEnabled") != that.values.containsKey("isFromPlanningEnabled")) {
      return false;
    }
    if (isFromPlanningEnabled() != that.isFromPlanningEnabled()) {
      return false;
    }
    if (values.containsKey("initialHpId") != that.values.containsKey("initialHpId")) {
      return false;
    }
    if (getInitialHpId() != null ? !getInitialHpId().equals(that.getInitialHpId()) : that.getInitialHpId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode of a null array is 0. For example, a null array, a true flag and a null id
    // give 31*1+0=31, then 31*31+1=962, then 31*962+0=29822.
    result = 31 * result + Arrays.hashCode(getAvailableHpExecuteIds());
    result = 31 * result + (isFromPlanningEnabled() ? 1 : 0);
    result = 31 * result + (getInitialHpId() != null ? getInitialHpId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectHpFragmentArgs{"
        + "availableHpExecuteIds=" + getAvailableHpExecuteIds()
        + ", isFromPlanningEnabled=" + isFromPlanningEnabled()
        + ", initialHpId=" + getInitialHpId()
        + "}";
  }

  public static final class SelectHpFragmentArgsBuilder {
    private final HashMap values = new HashMap();

    public SelectHpFragmentArgsBuilder() {
    }

    public SelectHpFragmentArgs build() {
      // Each build call gets its own copy of the current entries, so one builder can produce
      // several independent instances.
      return new SelectHpFragmentArgs(values);
    }

    public SelectHpFragmentArgsBuilder setAvailableHpExecuteIds(
        CabinetObjIdentifier[] availableHpExecuteIds) {
      this.values.put("availableHpExecuteIds", availableHpExecuteIds);
      return this;
    }

    public SelectHpFragmentArgsBuilder setFromPlanningEnabled(boolean isFromPlanningEnabled) {
      this.values.put("isFromPlanningEnabled", isFromPlanningEnabled);
      return this;
    }

    public SelectHpFragmentArgsBuilder setInitialHpId(String initialHpId) {
      this.values.put("initialHpId", initialHpId);
      return this;
    }
  }
}
