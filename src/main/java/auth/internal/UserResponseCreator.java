/*
 * Rebuilds a UserResponse from a safe-parcel. It reads the ids 1 to 5 that
 * UserResponse.writeToParcel emits and hands them, in the same order, to the five-argument
 * constructor. Unknown ids take the w branch, and absent fields stay null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import pe.PhoneFactorInfo;
import pe.TotpFactorInfo;

public final class UserResponseCreator implements Parcelable.Creator<UserResponse> {
    @Override // android.os.Parcelable.Creator
    public final UserResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        String idToken = null;
        String refreshToken = null;
        ArrayList providerUserInfo = null;
        ArrayList mfaInfo = null;
        AuthUser authUser = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            // Ids 1 to 4 are tested in turn. Any remaining id other than 5 goes to the default
            // call, so 5 is handled last.
            if (field == 1) {
                idToken = SafeParcelReader.f(header, parcel);
            } else if (field == 2) {
                refreshToken = SafeParcelReader.f(header, parcel);
            } else if (field == 3) {
                providerUserInfo = SafeParcelReader.j(parcel, header, PhoneFactorInfo.CREATOR);
            } else if (field == 4) {
                mfaInfo = SafeParcelReader.j(parcel, header, TotpFactorInfo.CREATOR);
            } else if (field != 5) {
                SafeParcelReader.w(header, parcel);
            } else {
                authUser = SafeParcelReader.e(parcel, header, AuthUser.CREATOR);
            }
        }
        SafeParcelReader.k(end, parcel);
        // For example, a parcel holding only ids 1 and 5 yields a response with idToken and user
        // set, and refreshToken and both lists null.
        return new UserResponse(idToken, refreshToken, providerUserInfo, mfaInfo, authUser);
    }

    @Override // android.os.Parcelable.Creator
    public final UserResponse[] newArray(int size) {
        return new UserResponse[size];
    }
}
