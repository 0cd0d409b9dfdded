/*
 * Parcelable FactorSession carrying an id token, a refresh token, PhoneFactorInfo and
 * TotpFactorInfo lists, and an AuthUser. Its fields are public and mutable. writeToParcel writes
 * them as ids 1 to 5, the ids UserResponseCreator reads back.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import gb.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

import pe.FactorSession;
import pe.PhoneFactorInfo;
import pe.TotpFactorInfo;

public final class UserResponse extends FactorSession {
    public static final Parcelable.Creator<UserResponse> CREATOR = new UserResponseCreator();
    public String idToken;
    public String refreshToken;
    public List<PhoneFactorInfo> providerUserInfo;
    public List<TotpFactorInfo> mfaInfo;
    public AuthUser user;

    /**
     * Leaves every field null.
     */
    public UserResponse() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerPosition must be passed to finishObjectHeader once all five fields are written.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken, false);
        ParcelWriter.writeString(parcel, 2, this.refreshToken, false);
        ParcelWriter.writeTypedList(parcel, 3, this.providerUserInfo, false);
        ParcelWriter.writeTypedList(parcel, 4, this.mfaInfo, false);
        ParcelWriter.writeParcelable(parcel, 5, this.user, flags, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }

    /**
     * Lists are stored as passed, so later changes to them show up in this object.
     */
    public UserResponse(String idToken, String refreshToken, ArrayList providerUserInfo, ArrayList mfaInfo, AuthUser user) {
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.providerUserInfo = providerUserInfo;
        this.mfaInfo = mfaInfo;
        this.user = user;
    }
}
