/*
 * The single action from the article edit screen to the summary. The article always travels under
 * the key article. The removeArticle key appears in the bundle only after setRemoveArticle is
 * called; otherwise the bundle holds no such entry.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.edit;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dornebex.albusair.R;
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article;

/** Navigation actions out of this screen, as Safe Args generates them from the graph. */
public class ArticleEditFragmentDirections {
    private ArticleEditFragmentDirections() {
    }

    @NonNull
    public static ActionToSummary actionToSummary(@NonNull Article article) {
        return new ActionToSummary(article);
    }

    public static class ActionToSummary implements NavDirections {
        private final Bundle arguments = new Bundle();

        private ActionToSummary(Article article) {
            arguments.putParcelable("article", article);
        }

        @NonNull
        public ActionToSummary setRemoveArticle(boolean removeArticle) {
            arguments.putBoolean("removeArticle", removeArticle);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.actionToSummary;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
