/*
 * Holds the navigation Bundle and reads the article from it. fromBundle is the only way to build
 * one.
 */
package app.prescription.articleedit;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class ArticleArgs implements NavArgs {
    private final Bundle bundle;

    private ArticleArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static ArticleArgs fromBundle(@NonNull Bundle bundle) {
        // Gives the Bundle this class's loader so it can rebuild the parcelled Article.
        bundle.setClassLoader(ArticleArgs.class.getClassLoader());
        return new ArticleArgs(bundle);
    }

    public Article getArticle() {
        // Casts the value under "article". If the key is absent, this returns null.
        return (Article) bundle.get("article");
    }
}
