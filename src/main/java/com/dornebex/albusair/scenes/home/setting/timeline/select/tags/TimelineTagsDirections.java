/*
 * Creates the navigation action that passes one tag identifier to the tag form screen. toTagForm
 * calls the private constructor, which rejects null and stores the identifier under "tagId".
 * getArguments writes that value into a Bundle under the key TimelineTagFormArgs.fromBundle reads,
 * and getActionId supplies the action from ViewIds.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.select.tags;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import app.ids.ViewIds;

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;

import java.io.Serializable;
import java.util.HashMap;

public class TimelineTagsDirections {
  public static ToTagFormAction toTagForm(CabinetObjIdentifier tagId) {
    return new ToTagFormAction(tagId);
  }

  public static class ToTagFormAction implements NavDirections {
    /**
     * Raw map keyed by "tagId"; the getter casts the stored value back.
     */
    private final HashMap argumentMap = new HashMap();

    private ToTagFormAction(CabinetObjIdentifier tagId) {
      if (tagId == null) {
        throw new IllegalArgumentException("Argument \"tagId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("tagId", tagId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("tagId")) {
        CabinetObjIdentifier tagId = (CabinetObjIdentifier) argumentMap.get("tagId");
        // Writes the value as Parcelable when the declared class implements it, otherwise as
        // Serializable; the last branch throws UnsupportedOperationException for a class that is
        // neither.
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
    public int getActionId() {
      return ViewIds.action_fragment_timeline_settings_tags_to_fragment_timeline_settings_tags_form;
    }

    @SuppressWarnings("unchecked")
    public CabinetObjIdentifier getTagId() {
      return (CabinetObjIdentifier) argumentMap.get("tagId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTagFormAction that = (ToTagFormAction) object;
      // Presence is checked before value, so an entry that is absent and one that holds null are
      // told apart.
      if (argumentMap.containsKey("tagId") != that.argumentMap.containsKey("tagId")) {
        return false;
      }
      if (getTagId() != null ? !getTagId().equals(that.getTagId()) : that.getTagId() != null) {
        return false;
      }
      // Both objects are the same class at this point, so this keeps equality tied to the
      // destination as well as the tag.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With tag hash h and action id a the result is (31 + h) * 31 + a.
      result = 31 * result + (getTagId() != null ? getTagId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSolsaBexTagsToFragmentSolsaBexTagsForm(actionId=" + getActionId() + "){"
          + "tagId=" + getTagId()
          + "}";
    }
  }
}
