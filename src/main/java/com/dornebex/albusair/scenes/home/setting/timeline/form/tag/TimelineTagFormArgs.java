/*
 * Holds the single tag identifier passed to a tag form screen and converts it to and from a
 * Bundle. An instance comes either from fromBundle, which reads and validates an incoming Bundle,
 * or from the nested builder, which validates the identifier and copies its map into a new
 * instance. toBundle writes the value back under the same "tagId" key. equals, hashCode and
 * toString read the same map.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.form.tag;

import android.os.Bundle;
import android.os.Parcelable;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;

import java.io.Serializable;
import java.util.HashMap;

public class TimelineTagFormArgs {
  private final HashMap argumentMap = new HashMap();

  /**
   * Used only by fromBundle, which fills the empty map itself.
   */
  private TimelineTagFormArgs() {
  }

  /**
   * putAll copies the builder's entries, so later changes to the builder's map do not reach this
   * instance, though the identifier object itself is shared.
   */
  private TimelineTagFormArgs(HashMap argumentsMap) {
    argumentMap.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TimelineTagFormArgs fromBundle(Bundle bundle) {
    TimelineTagFormArgs __result = new TimelineTagFormArgs();
    // The class loader is set first so the Bundle can rebuild app classes such as
    // CabinetObjIdentifier when it unparcels them.
    bundle.setClassLoader(TimelineTagFormArgs.class.getClassLoader());
    if (bundle.containsKey("tagId")) {
      // Both serialized forms are accepted on read, because Bundle.get returns whichever was
      // stored. A missing key and a stored null both throw IllegalArgumentException, so a returned
      // instance always holds a non-null tagId.
      if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
        CabinetObjIdentifier tagId = (CabinetObjIdentifier) bundle.get("tagId");
        if (tagId == null) {
          throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
        }
        __result.argumentMap.put("tagId", tagId);
      } else {
        throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CabinetObjIdentifier getTagId() {
    return (CabinetObjIdentifier) argumentMap.get("tagId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("tagId")) {
      CabinetObjIdentifier tagId = (CabinetObjIdentifier) argumentMap.get("tagId");
      // Parcelable is preferred over Serializable, based on the declared class, matching the way
      // TimelineTagsDirections writes the same key.
      if (Parcelable.class.isAssignableFrom(CabinetObjIdentifier.class) || tagId == null) {
        __result.putParcelable("tagId", Parcelable.class.cast(tagId));
      } else if (Serializable.class.isAssignableFrom(CabinetObjIdentifier.class)) {
        __result.putSerializable("tagId", Serializable.class.cast(tagId));
      } else {
        throw new UnsupportedOperationException(CabinetObjIdentifier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimelineTagFormArgs that = (TimelineTagFormArgs) object;
    if (argumentMap.containsKey("tagId") != that.argumentMap.containsKey("tagId")) {
      return false;
    }
    if (getTagId() != null ? !getTagId().equals(that.getTagId()) : that.getTagId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a tag hash h the result is 31 + h.
    result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SolsaBexTagFormFragmentArgs{"
        + "tagId=" + getTagId()
        + "}";
  }

  public static final class TimelineTagFormArgsBuilder {
    private final HashMap argumentMap = new HashMap();

    /**
     * Rejecting null here means build always yields arguments that toBundle can write and
     * fromBundle can read back.
     */
    public TimelineTagFormArgsBuilder(CabinetObjIdentifier tagId) {
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("tagId", tagId);
    }

    public TimelineTagFormArgs build() {
      return new TimelineTagFormArgs(argumentMap);
    }
  }
}
