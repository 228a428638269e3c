/*
 * Rebuilds a zzl from a SafeParcel-encoded parcel. Headers are read until end, and only the value
 * 1 fills the Status. Every other header goes to the skip call. If no matching field is present,
 * the status stays null.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzl;

public final class StatusWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            if (SafeParcelReader.u(header) != 1) {
                SafeParcelReader.L(parcel, header);
            } else {
                status = SafeParcelReader.n(parcel, header, Status.CREATOR);
            }
        }
        SafeParcelReader.t(parcel, end);
        return new zzl(status);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed zzl array, so that Parcel can fill arrays of this type.
        return new zzl[size];
    }
}
