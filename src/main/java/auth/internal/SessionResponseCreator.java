/*
 * Reads a SessionResponse safe-parcel field by field until its end position, then builds it
 * through the SessionResponse constructor. Field ids 1 to 6 mirror SessionResponse.writeToParcel.
 * Unknown ids take the default branch, and absent fields stay null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import pe.AuthSettings;
import pe.PhoneFactorInfo;
import pe.TotpFactorInfo;

public final class SessionResponseCreator implements Parcelable.Creator<SessionResponse> {
    @Override // android.os.Parcelable.Creator
    public final SessionResponse createFromParcel(Parcel parcel) {
        // end bounds the loop, so reading stops at this object's last byte.
        int end = SafeParcelReader.x(parcel);
        ArrayList providerData = null;
        UserResponse userResponse = null;
        String tenantId = null;
        AuthSettings settings = null;
        AuthUser authUser = null;
        ArrayList factors = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header. For example, 0x00180003 selects 3
            // and fills tenantId.
            switch ((char) header) {
                case 1:
                    providerData = SafeParcelReader.j(parcel, header, PhoneFactorInfo.CREATOR);
                    break;
                case 2:
                    userResponse = SafeParcelReader.e(parcel, header, UserResponse.CREATOR);
                    break;
                case 3:
                    tenantId = SafeParcelReader.f(header, parcel);
                    break;
                case 4:
                    settings = SafeParcelReader.e(parcel, header, AuthSettings.CREATOR);
                    break;
                case 5:
                    authUser = SafeParcelReader.e(parcel, header, AuthUser.CREATOR);
                    break;
                case 6:
                    factors = SafeParcelReader.j(parcel, header, TotpFactorInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.w(header, parcel);
                    break;
            }
        }
        SafeParcelReader.k(end, parcel);
        // Missing settings or user are passed on as null. Missing providerData, userResponse,
        // tenantId or factors reach the constructor's r_2 calls as null.
        return new SessionResponse(providerData, userResponse, tenantId, settings, authUser, factors);
    }

    @Override // android.os.Parcelable.Creator
    public final SessionResponse[] newArray(int size) {
        return new SessionResponse[size];
    }
}
