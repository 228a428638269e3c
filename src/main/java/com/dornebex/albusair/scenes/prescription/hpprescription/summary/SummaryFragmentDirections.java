/*
 * Three actions leave the prescription summary. The actions to generation and to the article list
 * carry no arguments. The action to article edit carries one Article under the key article, in a
 * Bundle built when the action object is created.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.summary;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class SummaryFragmentDirections {
    private SummaryFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionGenerate() {
        // ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so the
        // generate screen receives nothing from this call.
        return new ActionOnlyNavDirections(R.id.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionGenerate);
    }

    @NonNull
    public static NavDirections actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticles() {
        return new ActionOnlyNavDirections(R.id.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticles);
    }

    @NonNull
    public static ActionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit(@NonNull Article article) {
        return new ActionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit(article);
    }

    /**
     * The constructor fills the Bundle, and getArguments returns that same instance on every call,
     * so changes made by a caller stay in the action.
     */
    public static class ActionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit(Article article) {
            arguments.putParcelable("article", article);
        }

        @Override
        public int getActionId() {
            return R.id.actionFragmentHpPrescriptionSummaryToFragmentHpPrescriptionArticleEdit;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
