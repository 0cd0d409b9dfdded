/*
 * Reads a TokenTimestamps safe-parcel of two long fields: id 1 into lastSignInTime and id 2 into
 * creationTime. Any other id takes the w call, and a missing field leaves 0.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator<TokenTimestamps> {
    @Override // android.os.Parcelable.Creator
    public final TokenTimestamps createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        long lastSignInTime = 0;
        long creationTime = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            // Id 1 is tested first. Every id other than 2 then goes to the default call, so the
            // final branch handles only id 2.
            if (field == 1) {
                lastSignInTime = SafeParcelReader.t(header, parcel);
            } else if (field != 2) {
                SafeParcelReader.w(header, parcel);
            } else {
                creationTime = SafeParcelReader.t(header, parcel);
            }
        }
        SafeParcelReader.k(end, parcel);
        // The constructor takes lastSignInTime then creationTime, the same order as ids 1 and 2.
        return new TokenTimestamps(lastSignInTime, creationTime);
    }

    @Override // android.os.Parcelable.Creator
    public final TokenTimestamps[] newArray(int size) {
        return new TokenTimestamps[size];
    }
}
