/*
 * Rebuilds an AuthUser from a safe-parcel. It reads tagged fields until the end position, then
 * passes every collected value to the AuthUser constructor. Each field id selects the local it
 * fills, and ids outside 1 to 13 take the default branch. A field that never appears keeps its
 * initial null, or false for newUser.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzagl;

import java.util.ArrayList;

import pe.AuthSettings;
import pe.EnrolledFactor;

public final class CompositeResultCreator implements Parcelable.Creator<AuthUser> {
    @Override // android.os.Parcelable.Creator
    public final AuthUser createFromParcel(Parcel parcel) {
        // end marks where this object's data stops, and the loop below runs only while the read
        // position is before it.
        int end = SafeParcelReader.x(parcel);
        zzagl tokenResponse = null;
        ProviderUserInfo defaultProviderInfo = null;
        String appName = null;
        String userType = null;
        ArrayList providerInfos = null;
        ArrayList providers = null;
        String version = null;
        // Boxed, so a parcel without field 8 gives null rather than false.
        Boolean anonymous = null;
        TokenTimestamps tokenTimestamps = null;
        AuthSettings settings = null;
        UserMetadata userMetadata = null;
        ArrayList factors = null;
        // Primitive, so a parcel without field 10 gives false.
        boolean newUser = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the field. For example, a header of
            // 0x00200005 casts to 5 and fills providerInfos.
            switch ((char) header) {
                case 1:
                    tokenResponse = SafeParcelReader.e(parcel, header, zzagl.CREATOR);
                    break;
                case 2:
                    defaultProviderInfo = SafeParcelReader.e(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 3:
                    appName = SafeParcelReader.f(header, parcel);
                    break;
                case 4:
                    userType = SafeParcelReader.f(header, parcel);
                    break;
                case 5:
                    providerInfos = SafeParcelReader.j(parcel, header, ProviderUserInfo.CREATOR);
                    break;
                case 6:
                    providers = SafeParcelReader.h(header, parcel);
                    break;
                case 7:
                    version = SafeParcelReader.f(header, parcel);
                    break;
                case 8:
                    anonymous = SafeParcelReader.m(header, parcel);
                    break;
                case 9:
                    tokenTimestamps = SafeParcelReader.e(parcel, header, TokenTimestamps.CREATOR);
                    break;
                case 10:
                    newUser = SafeParcelReader.l(header, parcel);
                    break;
                case 11:
                    settings = SafeParcelReader.e(parcel, header, AuthSettings.CREATOR);
                    break;
                case 12:
                    userMetadata = SafeParcelReader.e(parcel, header, UserMetadata.CREATOR);
                    break;
                case 13:
                    factors = SafeParcelReader.j(parcel, header, EnrolledFactor.CREATOR);
                    break;
                default:
                    SafeParcelReader.w(header, parcel);
                    break;
            }
        }
        // Called after the loop with the same end value that was read at the start.
        SafeParcelReader.k(end, parcel);
        // Arguments follow field ids 1 to 13 in order. A new field needs both a case above and a
        // matching constructor slot, or its value is lost.
        return new AuthUser(tokenResponse, defaultProviderInfo, appName, userType, providerInfos, providers, version, anonymous, tokenTimestamps, newUser, settings, userMetadata, factors);
    }

    @Override // android.os.Parcelable.Creator
    public final AuthUser[] newArray(int size) {
        return new AuthUser[size];
    }
}
