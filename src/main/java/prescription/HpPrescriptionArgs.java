/*
 * Reads an Article and a boolean from a destination's Bundle, which fromBundle readies with this
 * class's loader before wrapping it.
 */
package prescription;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.prescription.hpprescription.models.Article;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class HpPrescriptionArgs implements NavArgs {
    private final Bundle bundle;

    private HpPrescriptionArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static HpPrescriptionArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(HpPrescriptionArgs.class.getClassLoader());
        return new HpPrescriptionArgs(bundle);
    }

    public Article article() {
        return (Article) bundle.get("article");
    }

    public boolean secondCheckbox() {
        // The getter's name differs from its key "removeArticle"; an absent key reads as false.
        return bundle.getBoolean("removeArticle");
    }
}
