/*
 * Wraps a Bundle of navigation arguments: fromBundle sets this class's loader on it, and each
 * getter reads one key and casts the value.
 */
package torritro;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier;
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentDescriptor;

/** Arguments of this destination, as Safe Args generates them from the graph. */
public class TorriTroDestinationArgs implements NavArgs {
    private final Bundle bundle;

    private TorriTroDestinationArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static TorriTroDestinationArgs fromBundle(@NonNull Bundle bundle) {
        // The loader lets the bundle rebuild the app's own parcelled classes when a getter first
        // reads it.
        bundle.setClassLoader(TorriTroDestinationArgs.class.getClassLoader());
        return new TorriTroDestinationArgs(bundle);
    }

    public CabinetObjIdentifier getPatientId() {
        // Null when the key is missing.
        return (CabinetObjIdentifier) bundle.get("patientId");
    }

    public DocumentDescriptor getDescriptor() {
        return (DocumentDescriptor) bundle.get("descriptor");
    }
}
