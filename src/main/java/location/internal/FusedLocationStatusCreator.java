/*
 * Rebuilds a zze from a SafeParcel-encoded parcel. The loop reads one header at a time until the
 * parcel position reaches end and switches on a value taken from that header. Cases 1, 3, 4, 6, 7
 * and 8 fill the int, the three strings, the nested zze and the Feature list. Every other value
 * goes to the default branch, so unknown fields do not stop the read.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;

import java.util.ArrayList;

public final class FusedLocationStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        ArrayList features = null;
        zze nested = null;
        // Fields missing from the parcel keep these starting values: null for objects and 0 for
        // the int.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.u(header)) {
                case 1:
                    intValue = SafeParcelReader.E(parcel, header);
                    break;
                case 3:
                    firstText = SafeParcelReader.o(parcel, header);
                    break;
                case 4:
                    secondText = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    thirdText = SafeParcelReader.o(parcel, header);
                    break;
                case 7:
                    nested = SafeParcelReader.n(parcel, header, zze.CREATOR);
                    break;
                case 8:
                    features = SafeParcelReader.s(parcel, header, Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        // Runs after the loop, once the position has reached end, and before the object is built.
        SafeParcelReader.t(parcel, end);
        return new zze(intValue, firstText, secondText, thirdText, features, nested);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed zze array, so that Parcel can fill arrays of this type.
        return new zze[size];
    }
}
