/*
 * Offers the two actions out of the timeline item form. The action to the image source screen
 * takes no arguments. The action to the date picker takes a single optional boolean,
 * "withoutSuggestions", set through a chained setter on the returned object before it is handed to
 * navigation.
 */
package com.dornebex.albusair.scenes.timeline.item.form;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class TimelineItemFormFragmentDirections {
    private TimelineItemFormFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentTimelineItemFormToTimelineItemImageSource() {
        return new ActionOnlyNavDirections(R.id.actionFragmentTimelineItemFormToTimelineItemImageSource);
    }

    @NonNull
    public static ActionFragmentTimelineItemFormToTimelineItemDatePicker actionFragmentTimelineItemFormToTimelineItemDatePicker() {
        return new ActionFragmentTimelineItemFormToTimelineItemDatePicker();
    }

    public static class ActionFragmentTimelineItemFormToTimelineItemDatePicker implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentTimelineItemFormToTimelineItemDatePicker() {
        }

        @NonNull
        public ActionFragmentTimelineItemFormToTimelineItemDatePicker setWithoutSuggestions(boolean withoutSuggestions) {
            // Until this is called the bundle is empty; each call replaces the stored value and
            // returns the same object, so it can be chained straight into navigate.
            arguments.putBoolean("withoutSuggestions", withoutSuggestions);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentTimelineItemFormToTimelineItemDatePicker;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // The live bundle is returned, not a copy.
            return arguments;
        }
    }
}
